package unnamed;

/**
 * Stands in for Compose's SnapshotKt record helpers (readable, writableRecord, overwritableRecord,
 * notifyWrite, the global lock and the current snapshot) under this version's names. With the one
 * global snapshot of this build a state object's first record is the one read and written.
 */
public final class SlotOps {
    public static final Object lock = new Object();

    private SlotOps() {
    }

    public static Object readableSlot(Slot first, SlotHolder holder) {
        return first;
    }

    public static Object writableSlot(Slot first, SlotHolder holder) {
        return first;
    }

    public static Object overwritableSlot(Slot first, SlotHolder holder, Txn txn) {
        return first;
    }

    public static Txn currentTxn() {
        return Txn.GLOBAL;
    }

    /**
     * Only counts the write; Compose also calls the snapshot's write observer.
     */
    public static void notifyWrite(Txn txn, SlotHolder holder) {
        synchronized (lock) {
            txn.writeCount++;
        }
    }
}
