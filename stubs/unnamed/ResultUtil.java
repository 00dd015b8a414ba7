package unnamed;

import kotlin.ResultKt;

/**
 * Stands in for the stdlib's kotlin.ResultKt helpers a suspend body calls on the value it is
 * resumed with (a raw kotlin.Result): a failure is thrown, anything else passes.
 */
public final class ResultUtil {
    private ResultUtil() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /**
     * Compose's Spacer(modifier) as one screen reaches it under this name (a drawing-only node).
     * Nothing is laid out by this build's composer.
     */
    public static void emit(Composer composer, Modifier2 modifier) {
        // Unlike Compose's Spacer, this emits no layout node, so it takes up no space.
        composer.startReplaceGroup(-72882467);
        composer.endGroup(false);
    }
}
