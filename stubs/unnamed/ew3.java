package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for a Compose holder under this version's name ew3: its field a is the scrollable
 * state CoroutineWorker2's tag 16 scrolls.
 */
public class ew3 {
    /** Stand-in for Compose's ScrollableState: scroll runs block with the given priority. */
    public interface ScrollableState {
        Object g(ur3 priority, Lambda2 block, Continuation<?> continuation);
    }

    public ScrollableState a;
}
