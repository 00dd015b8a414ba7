/*
 * Continuation that keeps a collector, a block, a time in milliseconds, a result and a label
 * across a suspension. Resuming stores the result, sets the sign bit of label, and calls
 * ScopeFactory.create with itself as the continuation and null or zero for the other arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TimedSuspendContinuation extends Continuation2 {
    public FlowCollector collector;
    public Function1 block;
    public long timeMillis;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScopeFactory.create(null, 0L, null, this);
    }

    public TimedSuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
