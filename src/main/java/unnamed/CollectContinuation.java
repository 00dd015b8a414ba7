/*
 * Saved state of a suspended SuspendingCollector.collect call: its step (label), its resume value
 * (result) and one kept local (L$0).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends Continuation2 {
    public CollectTarget L$0;
    public int label;
    public Object result;
    public final SuspendingCollector this$0;

    public CollectContinuation(SuspendingCollector collector, Continuation<? super CollectContinuation> continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters collect with a null target and this object, which carries label, result and
        // L$0.
        return this.this$0.collect(null, this);
    }
}
