package unnamed;

import java.util.LinkedHashMap;

/**
 * Stands in for the map this version's files build tables and scoped stores on (androidx
 * collection's mutable map under this name): keys to values in insertion order, sized for the
 * entries it is made for.
 */
public class LruCache extends LinkedHashMap<Object, Object> {
    public LruCache() {
    }

    public LruCache(int expectedSize) {
        super(Math.max(16, expectedSize * 4 / 3 + 1));
    }
}
