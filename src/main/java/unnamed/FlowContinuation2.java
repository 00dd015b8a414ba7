/*
 * Continuation frame for RequestBuilder.collect: on resumption it stores the result, sets the top
 * bit of label, and calls collect again with null, false and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation2 extends Continuation2 {
    public FlowItem first;
    public int label;
    public FlowItem object;
    public Object result;
    public final RequestBuilder this$0;

    public FlowContinuation2(RequestBuilder requestBuilder, Continuation pq) {
        super(pq);
        this.this$0 = requestBuilder;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.collect(null, false, this);
    }
}
