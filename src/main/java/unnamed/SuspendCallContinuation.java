/*
 * Resumption state for SuspendCallWrapper.invoke: it stores the resume result, sets the sign bit
 * of label, and calls the owner's invoke again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends Continuation2 {

    public int label;

    public Object result;

    public final SuspendCallWrapper owner;

    public SuspendCallContinuation(SuspendCallWrapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
