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
 * each delivered once, in order. The screen's actions arrive through handleAction and are handed on
 * to the route's collector as events. No plan source is joined to it yet, so the state stays the
 * initial one (no plans loaded).
 */
public final class PaymentViewModel extends BaseViewModel {
    public final MutableStateFlow<PaymentUiState> o = StateFlowKt.MutableStateFlow(PaymentUiState.INITIAL);
    private final Channel<Object> events = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
    public final hc0 m = new hc0(FlowKt.receiveAsFlow(events));

    /** Hands a screen action to the route's event collector; the channel is unbounded, so it never waits. */
    public final void handleAction(Object action) {
        ChannelsKt.trySendBlocking(events, action);
    }
}
