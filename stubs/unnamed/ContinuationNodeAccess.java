package unnamed;

/**
 * Stands in for Guava AbstractFuture's AtomicHelper as {@link ContinuationNode} (a waiter) uses
 * it: threadUpdater records the waiting thread in a node with a plain write.
 */
public final class ContinuationNodeAccess {
    public static final ThreadUpdater threadUpdater = new ThreadUpdater();

    private ContinuationNodeAccess() {
    }

    public static final class ThreadUpdater {
        public void setThread(ContinuationNode node, Thread thread) {
            node.thread = thread;
        }
    }
}
