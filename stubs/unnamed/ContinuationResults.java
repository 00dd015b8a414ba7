package unnamed;

import kotlin.ResultKt;

/**
 * The raw form of a failed kotlin.Result that a suspend body receives, as the stdlib makes it
 * (kotlin.Result.Failure); used by ContinuationBase.
 */
final class ContinuationResults {
    private ContinuationResults() {
    }

    static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
