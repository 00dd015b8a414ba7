package unnamed;

/**
 * Stands in for a library helper as EntryKinds.v: the stored form of an EntryKind.
 */
public final class EntryKinds {
    private EntryKinds() {
    }

    /** The text a kind is stored as. */
    public static String v(EntryKind kind) {
        return String.valueOf(kind);
    }
}
