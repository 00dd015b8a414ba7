package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Stands in for kotlinx-coroutines' withContext under this version's name g01.s.
 */
public final class g01 {
    private g01() {
    }

    /** withContext(context, block). */
    public static Object s(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
