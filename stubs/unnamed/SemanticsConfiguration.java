package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Compose's SemanticsConfiguration: the semantics
 * values a node sets, by key. g is getOrNull, b is contains.
 */
public final class SemanticsConfiguration {
    public final Map<SemanticsPropertyKey, Object> values = new LinkedHashMap<>();

    public final Object g(SemanticsPropertyKey key) {
        return values.get(key);
    }

    public final boolean b(SemanticsPropertyKey key) {
        return values.containsKey(key);
    }
}
