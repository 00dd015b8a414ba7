/*
 * Stand-in for the body the OneSignal push SDK's launchOnDefault starts (under this version's name):
 * it runs the caller's suspend block in the Default scope.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public class DefaultLaunchBody extends SuspendLambda implements Function2 {
    public final Function3 block;
    private int label;

    public DefaultLaunchBody(Function3 block, Continuation completion) {
        super(2, completion);
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DefaultLaunchBody) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new DefaultLaunchBody(this.block, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            Object outcome = this.block.invoke(this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        } else {
            // Resumed after the block suspended: its failure, if any, ends this body too.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
