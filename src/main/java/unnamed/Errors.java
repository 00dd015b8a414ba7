package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers of view bindings and generated code: each method throws and never returns
 * normally. fail marks a missing required value (a view not found, a null root), so it throws
 * NullPointerException.
 */
public final class Errors {

    private Errors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /**
     * With a cause, fail throws a plain RuntimeException instead, keeping the cause for the stack
     * trace.
     */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * For a when over a sealed or enum subject that meets a value no branch covers.
     */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** An iterator's next() past its last element. */
    public static void noSuchElement() {
        // No message is given, matching what an exhausted iterator throws.
        throw new java.util.NoSuchElementException();
    }
}
