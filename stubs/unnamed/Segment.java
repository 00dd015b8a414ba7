package unnamed;

/**
 * Stands in for kotlinx.coroutines' Segment: a node of a segment list
 * with its id d (ids grow along the list). d() tells whether the segment is removed (all its slots
 * given up, as a subclass records with f()); the tail is never removed, so a list always keeps its
 * last segment. e() is the physical removal: there are no back links here, so a removed segment
 * stays linked and walks pass over it by d().
 */
public abstract class Segment extends ConcurrentLinkedListNode {
    public final long d;
    private volatile boolean removed;

    public Segment(long id) {
        this.d = id;
    }

    public boolean d() {
        return removed && next != null;
    }

    public void e() {
    }

    /** Records that every slot of the segment has been given up. */
    public final void f() {
        removed = true;
    }
}
