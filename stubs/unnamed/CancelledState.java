package unnamed;

/** Stands in for AbstractResolvableFuture.Cancellation: what a cancelled future's slot holds. */
public final class CancelledState {
    public final boolean wasInterrupted;

    public CancelledState(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
