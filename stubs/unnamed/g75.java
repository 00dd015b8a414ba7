package unnamed;

import kotlin.Result;

/**
 * Stands in for kotlin.Result.exceptionOrNull on a raw result under this version's name g75.a: the
 * failure's exception, or null for a value.
 */
public final class g75 {
    private g75() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
