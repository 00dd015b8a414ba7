package unnamed;

/**
 * Stands in for kotlinx.coroutines' ConcurrentLinkedListNode under this version's name sl0: a node
 * of a lock-free linked list. next is the following node, or null at the tail, or the CLOSED
 * marker (FontCallbackHolder.CLOSED) once the list is closed; a is its field offset, for the
 * volatile reads and compare-and-set of FontCallbackHolder.findSegment.
 */
public abstract class sl0 {
    public static final long a = UnsafeHolder.fieldOffset(sl0.class, "next");

    public volatile Object next;

    /** The next node, or null at the tail or once closed. */
    public final sl0 getNext() {
        Object value = next;
        return value instanceof sl0 ? (sl0) value : null;
    }
}
