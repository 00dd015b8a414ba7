package unnamed;

/**
 * Stands in for kotlin's Result.exceptionOrNull and Result.toString on a raw result: anything that
 * is not a failure is a success holding itself.
 */
public final class ResultExtractor {
    private ResultExtractor() {
    }

    public static Throwable exceptionOf(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        return ResultUtil.exceptionOrNull(result);
    }

    public static String describe(Object result) {
        if (result instanceof Failure || result instanceof kotlin.Result.Failure) {
            return result.toString();
        }
        return "Success(" + result + ")";
    }
}
