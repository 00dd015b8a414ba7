package unnamed;

import java.util.LinkedHashMap;

/** Stands in for androidx.collection's LruCache as the view-model store keeps its entries: a map in access order. */
public final class LruCache {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>(16, 0.75f, true);

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public synchronized Object remove(Object key) {
        return map.remove(key);
    }
}
