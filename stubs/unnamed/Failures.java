package unnamed;

/** Kotlin's throw helpers as this version calls them. */
public final class Failures {
    private Failures() {
    }

    /** Throws IndexOutOfBoundsException with the message (an index outside the list). */
    public static void throwError(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
