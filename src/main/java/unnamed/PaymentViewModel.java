package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The payment screen's view model (PaymentFragment asks for it, PaymentRoute draws it). o is the
 * screen's state; m the one-off events its route collects (navigation, the purchase flow, messages),
 * each delivered once, in order. The screen's actions arrive through handleAction; the plans
 * through onPlansLoaded.
 */
public final class PaymentViewModel extends BaseViewModel {
    public final MutableStateFlow<PaymentUiState> o = StateFlowKt.MutableStateFlow(PaymentUiState.INITIAL);
    /**
     * It is unbounded, so trySendBlocking never waits.
     */
    private final Channel<Object> events = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
    /**
     * receiveAsFlow hands each event to a single collector. If two collect at once, each event
     * reaches only one of them.
     */
    public final WrappedFlow m = new WrappedFlow(FlowKt.receiveAsFlow(events));

    /**
     * The plans the store answered (PaymentFragment reads them through its billing manager): the
     * list is loaded, with its first plan selected; an empty list leaves nothing to subscribe to.
     */
    public final void onPlansLoaded(java.util.List plans) {
        PaymentUiState s = o.getValue();
        // Selection resets to the first plan and the pending index is cleared, since an old index
        // may not fit the new list.
        o.setValue(new PaymentUiState(plans, 0, true, s.d, s.e, s.f, null, s.h, s.i));
    }

    /**
     * Handles a screen action (a PaymentAction). What changes the screen updates o; leaving goes to
     * the route's event collector as a BillingEvent (navigate, with the action as the route the
     * route's onNavigate gets; a details link opens). The channel is unbounded, so it never waits.
     * A confirmed purchase goes to it as a subscribe event for the pending plan's purchase. Anything
     * else is handed on to the collector as it is.
     */
    public final void handleAction(Object action) {
        if (!(action instanceof PaymentAction)) {
            // Anything that is not a PaymentAction reaches the collector unchanged.
            ChannelsKt.trySendBlocking(events, action);
            return;
        }
        PaymentAction paymentAction = (PaymentAction) action;
        PaymentUiState s = o.getValue();
        switch (paymentAction.kind) {
            case PaymentAction.BACK:
                // Back only opens the leave dialog; leaving itself waits for CONFIRM_LEAVE.
                o.setValue(new PaymentUiState(s.a, s.b, s.c, s.d, true, s.f, s.g, s.h, s.i));
                break;
            case PaymentAction.DISMISS_LEAVE:
                o.setValue(new PaymentUiState(s.a, s.b, s.c, s.d, false, s.f, s.g, s.h, s.i));
                break;
            case PaymentAction.CONFIRM_LEAVE:
            case PaymentAction.CLOSE:
                // The dialog is closed in state before the navigate event is sent.
                o.setValue(new PaymentUiState(s.a, s.b, s.c, s.d, false, s.f, s.g, s.h, s.i));
                ChannelsKt.trySendBlocking(events, new BillingEventNavigate(paymentAction));
                break;
            case PaymentAction.DISMISS_PURCHASED:
                o.setValue(new PaymentUiState(s.a, s.b, s.c, false, s.e, s.f, s.g, s.h, s.i));
                break;
            case PaymentAction.CONTINUE_PURCHASED:
                o.setValue(new PaymentUiState(s.a, s.b, s.c, false, s.e, s.f, s.g, s.h, s.i));
                ChannelsKt.trySendBlocking(events, new BillingEventNavigate(paymentAction));
                break;
            case PaymentAction.SELECT_PLAN:
                // value must be a Number, or the cast throws. The index is taken as given.
                o.setValue(new PaymentUiState(s.a, ((Number) paymentAction.value).intValue(), s.c, s.d, s.e, s.f, s.g, s.h, s.i));
                break;
            case PaymentAction.TOGGLE_LIST:
                o.setValue(new PaymentUiState(s.a, s.b, s.c, s.d, s.e, s.f, s.g, Boolean.TRUE.equals(paymentAction.value), s.i));
                break;
            case PaymentAction.SHOW_ALL_PLANS:
                o.setValue(new PaymentUiState(s.a, s.b, s.c, s.d, s.e, s.f, s.g, true, s.i));
                break;
            case PaymentAction.SUBSCRIBE:
                // With no plans loaded, nothing becomes pending.
                if (!s.a.isEmpty()) {
                    // The pending index is the currently selected one.
                    o.setValue(new PaymentUiState(s.a, s.b, s.c, s.d, s.e, s.f, s.b, s.h, s.i));
                }
                break;
            case PaymentAction.DISMISS_PENDING:
            case PaymentAction.CONFIRM_PENDING:
                o.setValue(new PaymentUiState(s.a, s.b, s.c, s.d, s.e, s.f, null, s.h, s.i));
                // s was read before the update above, so s.g still holds the pending index here.
                // Dismissing only clears it.
                if (paymentAction.kind == PaymentAction.CONFIRM_PENDING && s.g != null) {
                    PurchaseHolder purchase = ((PaymentPlan) s.a.get(s.g)).purchase;
                    ChannelsKt.trySendBlocking(events, new BillingEventSubscribe(purchase, null, PurchaseOrigin.PAYWALL));
                }
                break;
            case PaymentAction.DETAILS:
                // A value that is not a String sends nothing.
                if (paymentAction.value instanceof String) {
                    ChannelsKt.trySendBlocking(events, new BillingEventOpenLink((String) paymentAction.value));
                }
                break;
            default:
                ChannelsKt.trySendBlocking(events, action);
                break;
        }
    }
}
