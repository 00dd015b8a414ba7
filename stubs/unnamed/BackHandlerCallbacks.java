package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back handlers, by kind. 14: the payment screen's; an open plan
 * list is closed first, otherwise onBack runs.
 */
public final class BackHandlerCallbacks implements NullaryFunction {
    public final PaymentUiState state;
    public final Function1 onAction;
    public final NullaryFunction onBack;
    public final byte kind;

    public BackHandlerCallbacks(PaymentUiState state, Function1 onAction, NullaryFunction onBack, byte kind) {
        this.state = state;
        this.onAction = onAction;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 14) {
            throw new IllegalStateException("Unknown callback kind " + kind);
        }
        if (state.h) {
            onAction.invoke(new PaymentAction(PaymentAction.TOGGLE_LIST, Boolean.FALSE));
        } else {
            onBack.a();
        }
        return Unit.INSTANCE;
    }
}
