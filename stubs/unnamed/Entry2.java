package unnamed;

/**
 * One entry of a {@link Source2} table: its id, the category it belongs to (null for none) and
 * its value.
 */
public final class Entry2 {
    public final int key;
    public final Object category;
    public final Object value;

    public Entry2(int key, Object category, Object value) {
        this.key = key;
        this.category = category;
        this.value = value;
    }
}
