package unnamed;

import kotlin.Result;

/**
 * Stands in for kotlin.Result.exceptionOrNull on a raw result as RawResult.a: the
 * failure's exception, or null for a value.
 */
public final class RawResult {
    private RawResult() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
