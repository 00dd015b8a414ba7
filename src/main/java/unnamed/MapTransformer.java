package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Turns a map or a list into its transformed form; ContinuationRunner applies it to each value a
 * flow emits.
 */
public interface MapTransformer {
    /**
     * Takes a raw Map and returns the transformed value; flag is passed through unchanged.
     */
    Object transformMap(Map map, boolean flag);

    Object transformList(List list, boolean flag);
}
