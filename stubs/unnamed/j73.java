package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks over a screen state under this version's name j73, by kind. 10: the payment leave
 * dialog's confirm, which leaves (a PaymentAction carrying whether a purchase went through).
 */
public final class j73 implements NullaryFunction {
    public final Function1 onAction;
    public final PaymentUiState state;
    public final byte kind;

    public j73(Function1 onAction, PaymentUiState state, byte kind) {
        this.onAction = onAction;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 10) {
            throw new IllegalStateException("Unknown callback kind " + kind);
        }
        onAction.invoke(new PaymentAction(PaymentAction.CONFIRM_LEAVE, state.d));
        return Unit.INSTANCE;
    }
}
