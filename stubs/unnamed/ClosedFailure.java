package unnamed;

/**
 * Stands in for a channel's closed-with-failure result: the cause a session ended with.
 */
public final class ClosedFailure {
    public final Throwable cause;

    public ClosedFailure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Closed(" + cause + ")";
    }
}
