package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for AndroidX Lifecycle's repeatOnLifecycle as RepeatOnLifecycle.q.
 */
public final class RepeatOnLifecycle {
    private RepeatOnLifecycle() {
    }

    /**
     * repeatOnLifecycle(lifecycle, state, block): runs block in its own scope unless the lifecycle
     * is already destroyed.
     */
    public static Object q(Lifecycle lifecycle, LifecycleState state, Function2 block, Continuation continuation) {
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            return Unit.INSTANCE;
        }
        // Runs block once and ignores state; AndroidX reruns it whenever the lifecycle reaches
        // state again.
        return CoroutineSupport.coroutineScope(block, continuation);
    }
}
