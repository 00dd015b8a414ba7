/*
 * On resume, saves the value and sets label's sign bit. It then re-enters readLastTotals on the
 * owning source with itself as the continuation.
 */
package unnamed;

public final class ReturnContinuation extends ContinuationCallback {
    public Object result;
    public int label;
    public final BackendTotalsSource this$0;

    public ReturnContinuation(BackendTotalsSource backendTrafficSource, ContinuationRef continuation) {
        super(continuation);
        this.this$0 = backendTrafficSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readLastTotals(this);
    }
}
