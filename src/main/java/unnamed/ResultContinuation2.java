/*
 * Continuation frame for ActionDispatcher2.dispatch: on resumption it stores the result, sets the
 * top bit of label, and calls dispatch again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends Continuation2 {
    public int label;
    public Object result;
    public final ActionDispatcher2 this$0;

    public ResultContinuation2(ActionDispatcher2 actionDispatcher2, Continuation pq) {
        super(pq);
        this.this$0 = actionDispatcher2;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.dispatch(null, this);
    }
}
