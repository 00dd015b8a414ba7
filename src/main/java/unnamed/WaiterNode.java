package unnamed;

/**
 * Linked wait node; the default constructor records the creating thread.
 */
public final class WaiterNode {

    public static final WaiterNode SHARED = new WaiterNode(0);

    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        NodeAccess.threadUpdater.casThread(this, Thread.currentThread());
    }

    // Creates a node without recording the current thread
    public WaiterNode(int marker) {}
}
