package unnamed;

/** Stands in for a Phenotype flag's cached value: invalidated once an update named it, and its status. */
public final class CacheEntry {
    public volatile boolean invalidated;
    public final Object status;

    public CacheEntry(Object status) {
        this.status = status;
    }
}
