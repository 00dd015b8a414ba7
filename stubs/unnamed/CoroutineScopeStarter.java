package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Calls coroutineScope with an explicit continuation (suspend functions take one from Java). */
public final class CoroutineScopeStarter {
    private CoroutineScopeStarter() {
    }

    @SuppressWarnings("unchecked")
    public static Object start(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
