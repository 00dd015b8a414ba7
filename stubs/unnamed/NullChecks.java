package unnamed;

/**
 * Stands in for the generated null-check throw helpers (AutoValue builders, view binding) under
 * this version's name.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** A required builder value was null. */
    public static void throwNull(String message) {
        throw new NullPointerException(message);
    }

    /** A required view or argument was null. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
