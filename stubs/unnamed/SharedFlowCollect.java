package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for a library call as SharedFlowCollect.a: collects a shared flow into a collector.
 */
public final class SharedFlowCollect {
    private SharedFlowCollect() {
    }

    /** source.collect(collector). */
    public static Object a(CollectedSharedFlow source, SharedFlowCollector collector, Continuation<?> continuation) {
        return source.b(collector, continuation);
    }
}
