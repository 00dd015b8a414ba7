/*
 * Continuation for a suspended DistinctCollector.emit call. Resuming records the result, sets the
 * sign bit of label to flag a resumption, and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final DistinctCollector collector;

    public SuspendResultContinuation(DistinctCollector distinctCollector, Continuation continuation) {
        super(continuation);
        this.collector = distinctCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
