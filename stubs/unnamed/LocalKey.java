package unnamed;

/**
 * Stands in for a Compose composition local as a modifier node reads it.
 */
public final class LocalKey {
    public final String name;

    public LocalKey(String name) {
        this.name = name;
    }
}
