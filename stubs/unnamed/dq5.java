package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Stands in for a library call under this version's name dq5.j that collects a store into an nk collector.
 */
public final class dq5 {
    private dq5() {
    }

    /** Collects store into collector. */
    public static Object j(Object store, nk collector, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
