package unnamed;

/**
 * Stands in for CallbackToFutureAdapter's cancellation future (a ResolvableFuture): completing it
 * tells its listeners the work was abandoned.
 */
public final class Fallback extends FutureBase {
    /** Completes this future with value (null allowed); only the first completion counts. */
    public final boolean cancel(Object value) {
        if (valueUpdater.compareAndSet(this, null, value == null ? NULL_VALUE : value)) {
            releaseWaiters(this);
            return true;
        }
        return false;
    }
}
