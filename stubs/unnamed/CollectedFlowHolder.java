package unnamed;

/**
 * Stands in for a library holder: its field f is the flow
 * CoroutineWorker2 collects.
 */
public class CollectedFlowHolder {
    public ContinuationFirstFlow f;
}
