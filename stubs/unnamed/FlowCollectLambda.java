package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stands in for the compiled frame of a screen's {@code launch { flow.collect { handle(it) } }}:
 * started by launch with (scope, completion), it collects the flow the screen names and hands each
 * value to handle, on the collecting coroutine's thread. A subclass names its flow, its handling,
 * and how to copy itself for a new completion.
 */
public abstract class FlowCollectLambda extends SuspendLambda implements Function2<Object, Object, Object>,
        FlowCollector<Object> {
    private int label;

    protected FlowCollectLambda(Continuation completion) {
        super(2, completion);
    }

    /** The flow this lambda collects. */
    protected abstract Flow<?> flow();

    /** Takes one value of the flow. */
    protected abstract void handle(Object value);

    /** A fresh frame of the same lambda bound to the given completion. */
    protected abstract FlowCollectLambda copy(Continuation completion);

    @Override
    public final Object invoke(Object scope, Object completion) {
        return copy((Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            Object outcome = ((Flow<Object>) flow()).collect(this, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        handle(value);
        return Unit.INSTANCE;
    }
}
