package unnamed;

/**
 * Stands in for Guava's AbstractFuture state under this version's name LinkedQueue: the listeners'
 * head, the waiters' tail and the value, which VpnUiUtils' synchronized helper swaps under the
 * queue's lock.
 */
public class LinkedQueue {
    public volatile QueueHead head;
    public volatile ParkNode tail;
    public volatile Object item;
}
