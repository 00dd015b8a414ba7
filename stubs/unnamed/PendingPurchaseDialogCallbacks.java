package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The pending purchase dialog's callbacks: kind 0 dismisses it, 1 confirms the purchase. */
public final class PendingPurchaseDialogCallbacks implements NullaryFunction {
    public final Function1 onAction;
    public final byte kind;

    public PendingPurchaseDialogCallbacks(Function1 onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onAction.invoke(new PaymentAction(kind == 0 ? PaymentAction.DISMISS_PENDING : PaymentAction.CONFIRM_PENDING, null));
        return Unit.INSTANCE;
    }
}
