package unnamed;

/**
 * Stands in for Guava's ListenableFuture under the name DelegatingScheduledFuture gives the
 * future it forwards to (ObservableFuture is its other name).
 */
public interface BaseFuture extends ObservableFuture {
}
