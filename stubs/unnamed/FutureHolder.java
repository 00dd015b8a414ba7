package unnamed;

/**
 * Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer as a
 * {@link WeakFutureWrapper} holds it: the tag naming the work, the future it completes and the
 * future told when that one is cancelled. A cancelled future clears the first two.
 */
public final class FutureHolder {
    public Object tag;
    public WeakFutureWrapper future;
    public FutureDelegate cancellationFuture = new FutureDelegate(null);

    /** Completes the future with value; false when it was already done or is gone. */
    public final boolean set(Object value) {
        WeakFutureWrapper current = this.future;
        boolean done = current != null && current.delegate.set(value);
        if (done) {
            this.tag = null;
            this.future = null;
            this.cancellationFuture = null;
        }
        return done;
    }

    /** Completes the future with a failure; false when it was already done or is gone. */
    public final boolean setException(Throwable exception) {
        WeakFutureWrapper current = this.future;
        boolean done = current != null && current.delegate.setException(exception);
        if (done) {
            this.tag = null;
            this.future = null;
            this.cancellationFuture = null;
        }
        return done;
    }
}
