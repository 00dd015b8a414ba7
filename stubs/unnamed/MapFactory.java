package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Guava's/Dagger's ImmutableMap.of as Hilt's generated code calls it for the
 * assisted view-model factory map: a read-only map of the given key-value pairs, in order.
 */
public final class MapFactory {
    private MapFactory() {
    }

    public static Map of(Object k1, Object v1, Object k2, Object v2, Object k3, Object v3, Object k4, Object v4) {
        Map map = new LinkedHashMap(6);
        // Duplicate keys overwrite and null keys or values are kept here, where Guava's
        // ImmutableMap.of throws on both.
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
        return Collections.unmodifiableMap(map);
    }
}
