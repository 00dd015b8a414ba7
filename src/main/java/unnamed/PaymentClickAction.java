package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.milator.android.ui.launch.payment.PaymentFragment;

/**
 * The paywall's buttons, by kind, each handed to its view model as a PaymentAction: 0 subscribe
 * (the selected plan), 1 show all plans, 2 continue free and 3 the header's back arrow (both leave
 * the paywall).
 */
public final class PaymentClickAction implements Function1<Object, Object> {
    public final PaymentFragment fragment;
    public final byte kind;

    public PaymentClickAction(PaymentFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        byte action;
        switch (kind) {
            case 0:
                action = PaymentAction.SUBSCRIBE;
                break;
            case 1:
                action = PaymentAction.SHOW_ALL_PLANS;
                break;
            // Kinds 2 and 3, and any unknown kind, all send CLOSE.
            default:
                action = PaymentAction.CLOSE;
                break;
        }
        // No click carries a value, and the clicked view is not read.
        fragment.getPaymentViewModel().handleAction(new PaymentAction(action, null));
        return Unit.INSTANCE;
    }
}
