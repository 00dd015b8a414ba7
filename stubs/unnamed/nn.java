package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The payment screen's one-argument callbacks under this version's name nn, by kind; each hands
 * onAction a PaymentAction carrying the argument: 11 a plan chosen (its index), 12 the list opened
 * or closed, 13 the plan details' action.
 */
public final class nn implements Function1<Object, Object> {
    public final Function1 onAction;
    public final byte kind;

    public nn(Function1 onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        byte action;
        switch (kind) {
            case 11:
                action = PaymentAction.SELECT_PLAN;
                break;
            case 12:
                action = PaymentAction.TOGGLE_LIST;
                break;
            case 13:
                action = PaymentAction.DETAILS;
                break;
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
        onAction.invoke(new PaymentAction(action, argument));
        return Unit.INSTANCE;
    }
}
