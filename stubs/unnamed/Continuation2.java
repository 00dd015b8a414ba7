package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl: the frame a suspend function keeps
 * across suspension points; resuming it re-enters the function through invokeSuspend.
 * Some frames name that body p, resume.
 */
public abstract class Continuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ContinuationRef<Object> {
    @SuppressWarnings("unchecked")
    public Continuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return p(result);
    }

    public Object p(Object result) {
        return resume(result);
    }

    /** The frame's coroutine context, read through ContextView's A. */
    public final ContextView e() {
        return new ContextView(getContext());
    }

    public Object resume(Object result) {
        throw new IllegalStateException("invokeSuspend has not been overridden");
    }
}
