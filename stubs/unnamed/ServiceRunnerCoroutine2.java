package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for suspend lambdas that this version keeps under one class, told apart by kind. Kind
 * 29 moves a shared element's bounds animation to its target with the spring spec it was given.
 */
public final class ServiceRunnerCoroutine2 extends SuspendLambda implements Function2 {
    public final Object owner;
    public final Object argument;
    public final byte kind;

    public ServiceRunnerCoroutine2(Object owner, Object argument, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ServiceRunnerCoroutine2) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new ServiceRunnerCoroutine2(owner, argument, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind != 29) {
            throw new IllegalStateException("No suspend body of kind " + kind);
        }
        ShapeAnimation animation = ((SharedElementInterceptorNode) owner).animation;
        animation.animateTo(animation.targetValue(), (ActionRef) argument);
        return Unit.INSTANCE;
    }
}
