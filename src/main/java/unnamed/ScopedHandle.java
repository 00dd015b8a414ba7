package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * A pending permission request of the activity: the suspended call waiting for the user's answer,
 * resumed once with it when the result launcher delivers it.
 */
public final class ScopedHandle {
    public final CancellableContinuation continuation;

    public ScopedHandle(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public final void resume(boolean granted) {
        // Resuming a continuation twice throws, so a result arriving after cancellation or a first
        // resume is dropped.
        if (continuation.isActive()) {
            continuation.resumeWith(granted);
        }
    }

    public final void cancel() {
        // Cancels with no cause, so the waiting call ends with a CancellationException.
        continuation.cancel(null);
    }
}
