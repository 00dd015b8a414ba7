package unnamed;

/**
 * Two values kept together. The HTTP stack pairs a failure's log marker (message) with the
 * error to retry on (cause); the DI graph pairs the two dependencies a view model's helper works
 * from.
 */
public final class ErrorWrapper {
    public final Object message;
    public final Object cause;
    public final byte kind;

    public ErrorWrapper(Object message, Object cause, byte kind) {
        this.message = message;
        this.cause = cause;
        this.kind = kind;
    }

    public ErrorWrapper(Object first, Object second) {
        // The two-value form always sets kind to 0.
        this(first, second, (byte) 0);
    }

    @Override
    public String toString() {
        // Prints the pair only; kind is left out, so pairs that differ only in kind print alike.
        return "(" + message + ", " + cause + ")";
    }
}
