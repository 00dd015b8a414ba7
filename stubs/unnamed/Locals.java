package unnamed;

/**
 * Stands in for Compose's {@code CompositionLocalMap.read(local)}: the value provided for a local,
 * or null when none is provided.
 */
public final class Locals {
    private Locals() {
    }

    public static Object read(PersistentMap map, Object key) {
        // A missing key gives null here, not the local's default as Compose does.
        return map.get(key);
    }
}
