package unnamed;

/**
 * Stands in for Compose's StateListStateRecord under this version's name: the list a snapshot
 * list holds, the count of its structural changes (modCount) and its version.
 */
public final class Slot {
    public PersistentData data;
    public int modCount;
    public int version;

    public Slot(PersistentData data) {
        this.data = data;
    }
}
