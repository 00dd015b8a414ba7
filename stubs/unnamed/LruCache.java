package unnamed;

import java.util.LinkedHashMap;

/**
 * Stands in for the androidx.collection maps this version names LruCache: the view-model store's
 * entries (made with no size, in access order) and a table made for a number of entries.
 */
public final class LruCache {
    private final LinkedHashMap<Object, Object> map;

    public LruCache() {
        this.map = new LinkedHashMap<>(16, 0.75f, true);
    }

    public LruCache(int capacity) {
        this.map = new LinkedHashMap<>(Math.max(capacity, 1));
    }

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
