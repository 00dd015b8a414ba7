package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlinx-coroutines' FlowCollector (emit named e).
 */
public interface ItemCollector {
    /** Takes one item; returns the suspension marker while it waits. */
    Object e(Object item, Continuation<?> continuation);
}
