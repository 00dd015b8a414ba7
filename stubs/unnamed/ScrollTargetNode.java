package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for a Compose node: j0 is its scroll target.
 */
public class ScrollTargetNode {
    /** Stand-in for a scroll target: c scrolls by a packed offset. */
    public interface ScrollTarget {
        Object c(long offset, boolean isFling, Continuation<?> continuation);
    }

    public ScrollTarget j0;
}
