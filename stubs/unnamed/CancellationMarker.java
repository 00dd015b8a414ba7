package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stands in for AbstractResolvableFuture.Cancellation: the value a cancelled {@link FutureDelegate}
 * holds, with whether cancel asked to interrupt and the cause get throws.
 */
public final class CancellationMarker {
    public final boolean wasInterrupted;
    public final CancellationException cause;

    public CancellationMarker(boolean wasInterrupted, CancellationException cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
