package unnamed;

/**
 * Stands in for Guava AbstractFuture's atomic helper, for ParkNode: records the thread that waits.
 */
public final class ParkNodeAccess {
    public static final ParkNodeAccess threadUpdater = new ParkNodeAccess();

    private ParkNodeAccess() {
    }

    /** Records the waiting thread; a new node is not yet shared, so a plain write suffices. */
    public void casThread(ParkNode node, Thread thread) {
        node.thread = thread;
    }
}
