package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Compose's PersistentCompositionLocalMap: the composition locals provided at one
 * point of the tree, keyed by their local. Read through {@link Locals#read}.
 */
public final class PersistentMap {
    private final Map<Object, Object> values;

    public PersistentMap(Map<Object, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public boolean contains(Object key) {
        return values.containsKey(key);
    }

    public Object get(Object key) {
        return values.get(key);
    }
}
