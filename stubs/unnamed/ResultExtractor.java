package unnamed;

/**
 * Stands in for kotlin's Result.exceptionOrNull and Result.toString on a raw result: anything that
 * is not a failure is a success holding itself. An instance is a boxed Result.
 */
public final class ResultExtractor {
    /** The raw result it boxes, as a frame hands back the outcome of a call that returns a Result. */
    public final Object value;

    public ResultExtractor(Object value) {
        this.value = value;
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
