package unnamed;

/**
 * Stands in for Guava AbstractFuture's atomic helper, for WaiterNode: records the thread that
 * waits.
 */
public final class NodeAccess {
    public static final NodeAccess threadUpdater = new NodeAccess();

    private NodeAccess() {
    }

    /** Records the waiting thread; a new node is not yet shared, so a plain write suffices. */
    public void casThread(WaiterNode node, Thread thread) {
        node.thread = thread;
    }
}
