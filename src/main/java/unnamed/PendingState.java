/*
 * Groups a callback with two separate pending queues, created per instance.
 */
package unnamed;

public final class PendingState {
    public PendingCallback callback;
    public final PendingQueue first = new PendingQueue();
    public final PendingQueue second = new PendingQueue();
}
