package unnamed;

/**
 * Stands in for the fragment transition's cancel listener (CancellationSignal.OnCancelListener as
 * this version names it).
 */
public interface ContinuationNode2 {
    void onCancel();
}
