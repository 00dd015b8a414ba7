/*
 * Saved state for a suspended SessionController.execute call. sessionState and pendingTask keep
 * its values across the suspension, and resuming stores the result and re-enters execute with this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWrapperContinuation extends Continuation2 {
    public Object resultValue;
    public int resumeFlags;
    public final SessionController owner;
    public SessionController sessionState;
    public PendingTask pendingTask;

    public SuspendWrapperContinuation(SessionController sessionController, Continuation<? super SuspendWrapperContinuation> continuation) {
        super(continuation);
        this.owner = sessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        int mode = SessionController.mode;
        // The first argument is null on re-entry, so execute must take what it needs from this
        // object.
        return this.owner.execute(null, this);
    }
}
