package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableDeferred;

/**
 * The body runBlocking starts on its event loop (kind 0): runs the action with the scope it is
 * started in and completes the deferred with the action's result or failure.
 */
public final class SpeedTestWarmup extends SuspendLambda implements Lambda2 {
    private final CompletableDeferred<Object> deferred;
    private final Lambda2 action;
    private final byte kind;
    private Object scope;
    private int label;

    @SuppressWarnings("unchecked")
    public SpeedTestWarmup(Object deferred, Lambda2 action, Continuation completion, byte kind) {
        super(2, completion);
        this.deferred = (CompletableDeferred<Object>) deferred;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        SpeedTestWarmup copy = new SpeedTestWarmup(deferred, action, completion, kind);
        copy.scope = value;
        return copy;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((SpeedTestWarmup) n((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object value;
        try {
            if (label == 0) {
                ResultUtil.throwOnFailure(result);
                label = 1;
                value = action.invoke(scope, this);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
            } else {
                ResultUtil.throwOnFailure(result);
                value = result;
            }
        } catch (Throwable failure) {
            deferred.completeExceptionally(failure);
            return Unit.INSTANCE;
        }
        deferred.complete(value);
        return Unit.INSTANCE;
    }
}
