package unnamed;

import kotlin.ResultKt;

/**
 * Stands in for kotlin.ResultKt.throwOnFailure under this version's name h75.u: a suspend body
 * calls it on the value it is resumed with, which throws when that value is a failure.
 */
public final class h75 {
    private h75() {
    }

    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
