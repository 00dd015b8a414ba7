package unnamed;

/**
 * Stands in for Compose's Snapshot under this version's name. This build keeps one global
 * snapshot, so there is one transaction, which counts the writes it was told of.
 */
public final class Txn {
    public static final Txn GLOBAL = new Txn();

    public int writeCount;

    private Txn() {
    }
}
