package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Compose's SemanticsConfiguration under this version's name hr3: the semantics
 * values a node sets, by key. g is getOrNull, b is contains.
 */
public final class hr3 {
    public final Map<al5, Object> values = new LinkedHashMap<>();

    public final Object g(al5 key) {
        return values.get(key);
    }

    public final boolean b(al5 key) {
        return values.containsKey(key);
    }
}
