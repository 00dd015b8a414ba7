package unnamed;

/**
 * Stands in for the shared flow that CoroutineWorker2's tag 10 collects.
 */
public interface CollectedSharedFlow extends CollectableFlow {
}
