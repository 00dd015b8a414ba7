package unnamed;

/**
 * Linked continuation node; unlike the others, the default constructor sets the thread directly
 * rather than by compare-and-set.
 */
public final class ContinuationNode {

    public static final ContinuationNode SHARED = new ContinuationNode(0);

    public volatile Thread thread;
    public volatile ContinuationNode next;

    public ContinuationNode() {
        this.thread = Thread.currentThread();
    }

    // Creates a node without recording the current thread
    public ContinuationNode(int marker) {}
}
