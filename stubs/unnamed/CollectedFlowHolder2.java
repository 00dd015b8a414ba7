package unnamed;

/**
 * Stands in for a library holder: its field l is the flow
 * CoroutineWorker2 collects.
 */
public class CollectedFlowHolder2 {
    public ContinuationFirstFlow l;
}
