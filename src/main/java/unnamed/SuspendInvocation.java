/*
 * Suspended state for ChainedSuspendCall.execute: the last resumed result and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvocation extends ContinuationImpl2 {

    public Object result;
    public int label;
    public final ChainedSuspendCall owner;

    public SuspendInvocation(ChainedSuspendCall owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flagging the top bit of label marks a resumption before execute is re-entered with a
        // null argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
