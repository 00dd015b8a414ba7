package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda: a suspend lambda's frame. A caller
 * invokes it, which makes a fresh copy bound to the completion with create(completion, receiver)
 * and runs its body. Some frames name the body continueWith and create n.
 */
public abstract class SuspendLambda extends ContinuationBase implements FunctionWithArity {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    /**
     * Kotlin's create takes the value and then the completion, while this one takes them in
     * reverse order.
     */
    public Continuation create(Continuation completion, Object value) {
        return n(completion, value);
    }

    public Continuation n(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return continueWith(result);
    }

    public Object continueWith(Object result) {
        throw new IllegalStateException("invokeSuspend has not been overridden");
    }
}
