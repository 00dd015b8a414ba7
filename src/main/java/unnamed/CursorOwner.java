package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Owns a coroutine lock that callers wait for with {@link #awaitLock}; the wait keeps its state in
 * a {@link Cursor} frame.
 */
public class CursorOwner {
    /** The flags a new frame starts from; none are set. */
    public static int defaultFlags = 0;

    public final SuspendLock lock = new SuspendLock(false);

    /**
     * Suspends until this owner's lock is free and then holds it; the caller releases it with
     * lock.unlock(null). A resumed frame carries the sign bit on its label.
     */
    public final Object awaitLock(Continuation continuation) {
        Cursor frame;
        // A frame whose label has the sign bit set is this same wait being resumed, so the bit is
        // cleared to recover its step. Any other continuation is wrapped in a new frame.
        if (continuation instanceof Cursor && (((Cursor) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (Cursor) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new Cursor(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.source = this;
                frame.lock = this.lock;
                frame.label = 1;
                // lock returns the COROUTINE_SUSPENDED marker when it has to wait. The frame then
                // resumes at label 1 already holding the lock.
                if (this.lock.lock(frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Only labels 0 and 1 exist, so any other label is a broken frame.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
