package unnamed;

/**
 * Stands in for the ContinuationFirstFlow CoroutineWorker2's tag 4 sends its kept value to.
 */
public interface SendTargetFlow extends ContinuationFirstFlow {
}
