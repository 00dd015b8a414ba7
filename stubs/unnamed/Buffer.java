package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A timeline of packed values by position key. */
public class Buffer {
    public final Map<Long, Long> entries = new LinkedHashMap<>();
}
