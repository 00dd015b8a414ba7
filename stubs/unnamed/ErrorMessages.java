package unnamed;

/**
 * Stands in for the argument-check helper Retrofit's builder fails through.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static void throwIllegalArgumentMessage(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
