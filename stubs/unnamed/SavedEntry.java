package unnamed;

/**
 * Stands in for a library entry: a value, a flag and its kind.
 */
public final class SavedEntry {
    public final Object a;
    public final boolean b;
    public final EntryKind c;

    public SavedEntry(Object a, boolean b, EntryKind c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
