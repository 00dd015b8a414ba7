package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda: a
 * suspend lambda's frame whose body is named p (invokeSuspend) and whose copy maker is n (create).
 */
public abstract class SuspendLambdaFrame extends SuspendLambda {
    public SuspendLambdaFrame(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object continueWith(Object result) {
        return p(result);
    }

    /** The body: runs the lambda from its current state with the value it is resumed with. */
    public abstract Object p(Object result);
}
