package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under this version's other name. */
public abstract class CoroutineLambda extends SuspendLambda {
    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** The context the lambda runs in (its completion's context). */
    public kotlin.coroutines.CoroutineContext getCallContext() {
        return getContext();
    }
}
