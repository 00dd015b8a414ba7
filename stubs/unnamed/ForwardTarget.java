package unnamed;

/**
 * Stands in for the target of the ForwardTargetCollector (CoroutineWorker2's tag 14).
 */
public interface ForwardTarget {
}
