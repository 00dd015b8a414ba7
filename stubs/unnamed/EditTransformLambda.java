package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the suspend lambda that runs an edit's transform in
 * the storage's context (CoroutineWorker2's tag 9).
 */
public final class EditTransformLambda extends SuspendLambdaFrame implements Lambda2 {
    public final Function1<Object, Object> transform;

    public EditTransformLambda(Function1<Object, Object> transform, Continuation completion) {
        super(2, completion);
        this.transform = transform;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((EditTransformLambda) n((Continuation) completion, scope)).p(Unit.INSTANCE);
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return new EditTransformLambda(transform, completion);
    }

    /** Runs the transform once, with this frame as its continuation. */
    @Override
    public Object p(Object result) {
        ResultChecks.u(result);
        return transform.invoke(this);
    }
}
