package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks under this version's name or1, by kind. 16: a navigation handler's
 * transition-state callback, which keeps the state it reports in its ut3 state. 20: the payment
 * route's LifecycleStartEffect body; the payment view model has no start work of its own (no plan
 * source is joined to it), so its stop part has nothing to undo.
 */
public final class or1 extends Callback3 implements Function1<Object, Object> {
    public final Object first;
    public final byte kind;

    public or1(Object first, byte kind) {
        super(null, null);
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 16:
                ((ut3) first).transitionState = argument;
                return Unit.INSTANCE;
            case 20:
                return (Runnable) () -> {
                };
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
