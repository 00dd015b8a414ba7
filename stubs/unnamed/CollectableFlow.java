package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlinx-coroutines' Flow (collect named b).
 */
public interface CollectableFlow {
    /** Collects this flow into collector; returns the suspension marker while it waits. */
    Object b(Object collector, Continuation<?> continuation);
}
