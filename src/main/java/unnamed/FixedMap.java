package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small read-only maps built from key/value pairs, in the order given.
 */
public final class FixedMap {

    private FixedMap() {
    }

    /**
     * Exactly four pairs: iteration follows argument order, and the result cannot be changed.
     */
    public static Map of(Object k1, Object v1, Object k2, Object v2, Object k3, Object v3, Object k4, Object v4) {
        LinkedHashMap map = new LinkedHashMap(4);
        put(map, k1, v1);
        put(map, k2, v2);
        put(map, k3, v3);
        put(map, k4, v4);
        return Collections.unmodifiableMap(map);
    }

    private static void put(Map map, Object key, Object value) {
        // Null keys and values are refused, so a lookup returning null always means the key is
        // absent.
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in FixedMap.of");
        }
        // A key given twice is a wiring error, not a silent overwrite.
        if (map.put(key, value) != null) {
            throw new IllegalArgumentException("duplicate key: " + key);
        }
    }
}
