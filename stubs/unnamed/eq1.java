package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlinx-coroutines' Flow under this version's name eq1 (collect named b).
 */
public interface eq1 {
    /** Collects this flow into collector; returns the suspension marker while it waits. */
    Object b(Object collector, Continuation<?> continuation);
}
