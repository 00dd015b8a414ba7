package unnamed;

/**
 * Stands in for a library holder: its field e is the flow
 * CoroutineWorker2 collects.
 */
public class CollectedFlowHolder4 {
    public ContinuationFirstFlow e;
}
