package unnamed;

/**
 * Stands in for the collector of CoroutineWorker2's tag 10.
 */
public interface SharedFlowCollector {
}
