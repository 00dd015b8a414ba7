package unnamed;

import kotlin.ResultKt;

/**
 * Stands in for kotlin.ResultKt.throwOnFailure as ResultChecks.u: a suspend body
 * calls it on the value it is resumed with, which throws when that value is a failure.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
