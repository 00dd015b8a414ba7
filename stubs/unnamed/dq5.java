package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Stands in for a library call under this version's name dq5.j that collects a store into an nk collector.
 */
public final class dq5 {
    private dq5() {
    }

    /**
     * The library body that collects the store is not part of this build (nothing constructs
     * CoroutineWorker2's tag 20), so this completes at once with Unit.
     */
    public static Object j(Object store, nk collector, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
