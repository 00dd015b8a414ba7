/*
 * Continuation that, when resumed, stores the value in result and sets the sign bit of label. It
 * then passes itself back into its callback's handle method and returns what that call returns.
 */
package unnamed;

public final class CallbackContinuation extends ContinuationCallback {
    public Object result;
    public int label;
    public final CallbackHandler callback;

    public CallbackContinuation(CallbackHandler callback, ContinuationRef<? super CallbackContinuation> continuation) {
        super(continuation);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.callback.handle(this);
    }
}
