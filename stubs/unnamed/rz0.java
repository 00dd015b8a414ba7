package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlinx-coroutines' FlowCollector under this version's name rz0 (emit named e).
 */
public interface rz0 {
    /** Takes one item; returns the suspension marker while it waits. */
    Object e(Object item, Continuation<?> continuation);
}
