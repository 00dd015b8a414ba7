// Stand-in for kotlin.collections.mapOf(vararg pairs) under this version's name: a map of the pairs
// in their order, a later pair replacing an earlier one with the same key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOfPairs(KeyValuePair[] pairs) {
        // No pairs still give a new empty LinkedHashMap here, where Kotlin's mapOf returns its
        // shared emptyMap().
        Map<Object, Object> map = new LinkedHashMap<>();
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
