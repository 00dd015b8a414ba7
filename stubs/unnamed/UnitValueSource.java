package unnamed;

import java.util.List;

/** A source of a list of values that may need to be ready first; mergeList(key) gives the list for key. */
public interface UnitValueSource {
    List<?> mergeList(Integer key);

    boolean isReady();
}
