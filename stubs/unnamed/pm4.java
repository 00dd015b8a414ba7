package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for a library call under this version's name pm4.a: collects a shared flow into a collector.
 */
public final class pm4 {
    private pm4() {
    }

    /** source.collect(collector). */
    public static Object a(m23 source, dc collector, Continuation<?> continuation) {
        return source.b(collector, continuation);
    }
}
