package unnamed;

/**
 * Stands in for a library singleton: the kind an entry saved by
 * CoroutineWorker2's tag 12 is given.
 */
public final class EntryKind {
    public static final EntryKind a = new EntryKind();

    private EntryKind() {
    }
}
