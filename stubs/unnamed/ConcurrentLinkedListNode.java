package unnamed;

/**
 * Stands in for kotlinx.coroutines' ConcurrentLinkedListNode: a node
 * of a lock-free linked list. next is the following node, or null at the tail, or the CLOSED
 * marker (FontCallbackHolder.CLOSED) once the list is closed; a is its field offset, for the
 * volatile reads and compare-and-set of FontCallbackHolder.findSegment.
 */
public abstract class ConcurrentLinkedListNode {
    public static final long a = UnsafeHolder.fieldOffset(ConcurrentLinkedListNode.class, "next");

    public volatile Object next;

    /** The next node, or null at the tail or once closed. */
    public final ConcurrentLinkedListNode getNext() {
        Object value = next;
        return value instanceof ConcurrentLinkedListNode ? (ConcurrentLinkedListNode) value : null;
    }
}
