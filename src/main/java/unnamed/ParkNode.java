package unnamed;

/**
 * Linked park node; the default constructor records the creating thread.
 */
public final class ParkNode {

    public static final ParkNode SHARED = new ParkNode(0);

    public volatile Thread thread;
    public volatile ParkNode next;

    public ParkNode() {
        ParkNodeAccess.threadUpdater.casThread(this, Thread.currentThread());
    }

    // Creates a node without recording the current thread
    public ParkNode(int marker) {}
}
