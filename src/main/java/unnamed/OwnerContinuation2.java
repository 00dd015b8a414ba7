/*
 * Continuation holding the result and state label for a suspended SuspendCallWrapper.invoke call,
 * which it re-enters on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation2 extends ContinuationImpl {
    public Object callInfo;
    public int label;
    public final SuspendCallWrapper owner;

    public OwnerContinuation2(SuspendCallWrapper suspendCallWrapper, Continuation continuation) {
        super(continuation);
        this.owner = suspendCallWrapper;
    }

    @Override
    public final Object resume(Object obj) {
        this.callInfo = obj;
        // Sign bit marks the label as a resumption before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
