package unnamed;

/**
 * Stands in for the lock object view-model lookups synchronize on; kind only labels it.
 */
public final class ScopeLock {
    public final int kind;

    public ScopeLock(int kind) {
        this.kind = kind;
    }
}
