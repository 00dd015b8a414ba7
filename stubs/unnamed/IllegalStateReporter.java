package unnamed;

/** Kotlin-style precondition failures: report throws IllegalStateException, fail IllegalArgumentException. */
public final class IllegalStateReporter {
    private IllegalStateReporter() {
    }

    /** Throws the given throwable itself, or an IllegalStateException with the message. */
    public static void report(Object message) {
        if (message instanceof RuntimeException) {
            throw (RuntimeException) message;
        }
        if (message instanceof Error) {
            throw (Error) message;
        }
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
