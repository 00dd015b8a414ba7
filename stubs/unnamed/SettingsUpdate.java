package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Deferred;

/**
 * A suspend block whose body is chosen by kind. Kind 23, the one that a built file makes, is
 * runBlocking's loop body: it waits for the deferred result of the started block and returns it.
 */
public final class SettingsUpdate extends SuspendLambda implements Lambda2 {
    private final byte kind;
    private final Object first;
    private final Object second;
    private Object scope;
    private int label;

    public SettingsUpdate(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public SettingsUpdate(Object first, Continuation completion, byte kind) {
        this(first, null, completion, kind);
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        SettingsUpdate copy = new SettingsUpdate(first, second, completion, kind);
        copy.scope = value;
        return copy;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((SettingsUpdate) n((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind == 23) {
            if (label == 0) {
                ResultUtil.throwOnFailure(result);
                label = 1;
                Object value = ((Deferred<?>) first).await(this);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                return value;
            }
            ResultUtil.throwOnFailure(result);
            return result;
        }
        throw new IllegalArgumentException("No SettingsUpdate of kind " + kind);
    }
}
