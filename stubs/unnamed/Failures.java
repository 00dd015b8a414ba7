package unnamed;

/** Kotlin's throw helpers as this version calls them. */
public final class Failures {
    private Failures() {
    }

    /** Throws IndexOutOfBoundsException with the message (an index outside the list). */
    public static void throwError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Kotlin's error(message): throws IllegalStateException. */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    /** A branch that cannot be reached: throws IllegalStateException. */
    public static void fail() {
        throw new IllegalStateException("Unreachable");
    }
}
