/*
 * Continuation that records the resumed result and sets the high bit of label. It then re-enters
 * the owner's execute with itself, so execute can continue from the saved task, pending item and
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends Continuation2 {
    public SuspendingTask savedTask;
    public PendingItem pendingItem;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public StateMachineContinuation(SuspendingTask owner, Continuation<? super StateMachineContinuation> continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        int flags = SuspendingTask.FLAGS;
        return this.owner.execute(this);
    }
}
