package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Stands in for kotlinx-coroutines' delay under this version's name k63.s.
 */
public final class k63 {
    private k63() {
    }

    /** delay(timeMillis). */
    public static Object s(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
