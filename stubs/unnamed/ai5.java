package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for a Compose node under this version's name ai5: j0 is its scroll target.
 */
public class ai5 {
    /** Stand-in for a scroll target: c scrolls by a packed offset. */
    public interface ScrollTarget {
        Object c(long offset, boolean isFling, Continuation<?> continuation);
    }

    public ScrollTarget j0;
}
