package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stands in for kotlinx-coroutines' coroutineScope under this version's name zt0.H.
 */
public final class zt0 {
    private zt0() {
    }

    /** coroutineScope(block): runs block in a child scope and returns its result. */
    public static Object H(Continuation continuation, Function2 block) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
