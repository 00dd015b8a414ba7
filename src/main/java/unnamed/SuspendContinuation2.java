/*
 * On resume, saves the value and sets label's sign bit. It then calls send(null, this) on the
 * owning CustomEventOperation and returns that call's result.
 */
package unnamed;

import org.json.JSONException;

public final class SuspendContinuation2 extends ContinuationCallback {
    public Object result;
    public int label;
    public final CustomEventOperation this$0;

    public SuspendContinuation2(CustomEventOperation this$0, ContinuationRef<? super SuspendContinuation2> completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.send(null, this);
    }
}
