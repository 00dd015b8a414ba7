package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl: the frame a suspend function keeps
 * across suspension points; resuming it re-enters the function through invokeSuspend.
 */
public abstract class ContinuationImpl2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ContinuationRef<Object> {
    @SuppressWarnings("unchecked")
    public ContinuationImpl2(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
