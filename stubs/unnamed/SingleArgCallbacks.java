package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks, by kind. 16: a navigation handler's
 * transition-state callback, which keeps the state it reports in its NavigationInfoState state. 20: the payment
 * route's LifecycleStartEffect body; the payment view model has no start work of its own (no plan
 * source is joined to it), so its stop part has nothing to undo.
 */
public final class SingleArgCallbacks extends Callback3 implements Function1<Object, Object> {
    public final Object first;
    public final byte kind;

    public SingleArgCallbacks(Object first, byte kind) {
        super(null, null);
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 16:
                ((NavigationInfoState) first).transitionState = argument;
                return Unit.INSTANCE;
            case 20:
                return (Runnable) () -> {
                };
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
