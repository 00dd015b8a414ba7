package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;

/**
 * Stands in for a Compose holder: its field a is the scrollable
 * state CoroutineWorker2's tag 16 scrolls.
 */
public class ScrollableStateHolder {
    /** Stand-in for Compose's ScrollableState: scroll runs block with the given priority. */
    public interface ScrollableState {
        Object g(MutatePriority priority, Lambda2 block, Continuation<?> continuation);
    }

    public ScrollableState a;
}
