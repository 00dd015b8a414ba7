package unnamed;

/**
 * A table of {@link Entry2} entries by key: the entry id, or the id with its category
 * ({@link CompositeKey}) for an entry that has one (see ValueSupplier kind 1).
 */
public final class TableBuilder {
    public final LruCache table;

    public TableBuilder(LruCache table) {
        this.table = table;
    }

    /** Puts entry under key; a later entry under the same key replaces an earlier one. */
    public static void put(LruCache table, Object key, Entry2 entry) {
        table.put(key, entry);
    }
}
