package unnamed;

/**
 * A failure recorded in a future by the project's future helpers; kind tells which helper made it
 * (4: the completer was collected before completing).
 */
public final class FailureCause extends IllegalStateException {
    public final byte kind;

    public FailureCause(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
