package unnamed;

/**
 * Throw helpers for failed checks: each method but report throws the exception its name tells,
 * with the given message, and never returns normally.
 */
public class ErrorUtil {

    /**
     * Protected rather than private, so ErrorUtils can extend it.
     */
    protected ErrorUtil() {
    }

    /** A failed state check: IllegalStateException. */
    public static void stateError(String message) {
        // Every throwing method here is declared void, so a caller that needs a value afterwards
        // must still end its own branch with a throw or return.
        throw new IllegalStateException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed state check whose message is the three parts joined. */
    public static void throwIllegalState(String start, String name, String end) {
        // E.g. ("Missing ", "id", " value") throws "Missing id value"; a null part prints as
        // "null".
        throw new IllegalStateException(start + name + end);
    }

    /**
     * This throws, whatever the name says; only report logs without throwing.
     */
    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void failType(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed argument check: IllegalArgumentException. */
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        // Here fail throws IllegalArgumentException, unlike Errors.fail, which throws
        // NullPointerException.
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A missing value: NullPointerException. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    public static void nullError(String message) {
        throw new NullPointerException(message);
    }

    public static void failNullElement(String message) {
        throw new NullPointerException(message);
    }

    /**
     * Reports a problem the caller recovers from (it goes on with no result): the message is
     * logged as an error, nothing is thrown.
     */
    public static void report(String message) {
        // The only method here that returns normally.
        AppLog.root.error(message);
    }
}
