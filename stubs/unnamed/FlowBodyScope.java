package unnamed;

/**
 * Stands in for the receiver of a library flow body (the scope
 * CoroutineWorker2's tag 0 runs in): a collector the body emits to.
 */
public interface FlowBodyScope extends ItemCollector {
}
