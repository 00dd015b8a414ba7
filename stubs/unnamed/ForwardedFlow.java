package unnamed;

/**
 * Stands in for the flow that CoroutineWorker2's tag 14 collects.
 */
public interface ForwardedFlow extends CollectableFlow {
}
