/*
 * Stores a restart kind, change flags and two untyped arguments; invoke casts the arguments back
 * to the types the chosen FontCallbackHolder function takes and calls it with the composer it
 * receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks, by kind: 2 re-runs FontCallbackHolder.PaymentRoute
 * (view model, onNavigate), 3 FontCallbackHolder.PaymentScreenContent (state, onAction).
 */
public final class PaymentScreenRestart implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    /**
     * Its type depends on kind: a PaymentViewModel for kind 2 or a PaymentUiState for kind 3, and
     * any other type makes the cast in invoke throw ClassCastException.
     */
    public final Object first;
    public final Object second;

    public PaymentScreenRestart(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 2:
                // Both branches pass changed with bit 1 set.
                FontCallbackHolder.PaymentRoute((PaymentViewModel) first, (Function1) second, (Composer) composer, changed | 1);
                return Unit.INSTANCE;
            case 3:
                FontCallbackHolder.PaymentScreenContent((PaymentUiState) first, (Function1) second, (Composer) composer, changed | 1);
                return Unit.INSTANCE;
            // Any kind other than 2 or 3 fails here, so a new kind needs its own case.
            default:
                throw new IllegalStateException("Unknown restart kind " + kind);
        }
    }
}
