/*
 * Continuation that re-enters process on the backend when resumed, keeping the resumed value for
 * process to read.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends Continuation2 {
    public ImpressionBackendImpl stateHolder;
    public Object inputValue;
    public int resumeState;
    public final ImpressionBackendImpl flow;

    public SuspendingContinuation(ImpressionBackendImpl babbageFlow, Continuation<? super SuspendingContinuation> continuation) {
        super(continuation);
        this.flow = babbageFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.inputValue = obj;
        // ORs in the top bit, leaving the lower 31 bits of resumeState unchanged, then passes this
        // continuation back to process with null arguments.
        this.resumeState |= Integer.MIN_VALUE;
        return this.flow.process(null, null, null, this);
    }
}
