package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The payment screen's no-argument callbacks under this version's name d60, by kind; each hands
 * onAction a PaymentAction: 23 the header's close, 24 subscribe, 25 stay (leave dialog
 * dismissed), 27 back, 28 and 29 the purchase confirmation's dismiss and continue.
 */
public final class d60 implements NullaryFunction {
    public final Function1 onAction;
    public final byte kind;

    public d60(Function1 onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object a() {
        byte action;
        switch (kind) {
            case 23:
                action = PaymentAction.CLOSE;
                break;
            case 24:
                action = PaymentAction.SUBSCRIBE;
                break;
            case 25:
                action = PaymentAction.DISMISS_LEAVE;
                break;
            case 27:
                action = PaymentAction.BACK;
                break;
            case 28:
                action = PaymentAction.DISMISS_PURCHASED;
                break;
            case 29:
                action = PaymentAction.CONTINUE_PURCHASED;
                break;
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
        onAction.invoke(new PaymentAction(action, null));
        return Unit.INSTANCE;
    }
}
