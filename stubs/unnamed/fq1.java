package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlinx-coroutines' FlowCollector under this version's name fq1 (emit named k).
 */
public interface fq1 {
    /** emit: hands value on; returns the suspension marker while it waits. */
    Object k(Object value, Continuation<?> continuation);
}
