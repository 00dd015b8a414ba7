package unnamed;

/**
 * Stands in for Compose's SnapshotStateList (a StateObject) under this version's name: its
 * first state record. This build keeps one global snapshot, so the first record is the only one.
 */
public class SlotHolder {
    public Slot firstSlot;

    public SlotHolder() {
        this(PersistentData.EMPTY);
    }

    public SlotHolder(PersistentData data) {
        this.firstSlot = new Slot(data);
    }
}
