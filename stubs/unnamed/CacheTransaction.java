package unnamed;

/** A pending change to a cache: its entries table, and removal of an entry by key. */
public interface CacheTransaction {
    Object getEntries();

    void remove(Object key);
}
