package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A view model under this version's merged name, as a search screen reads it: its UI state flow
 * and the one-off events it sends to the screen (a buffered channel).
 */
public class Holder4 extends BaseViewModel {
    public final MutableStateFlow uiStateFlow;
    public final Channel events = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);

    public Holder4() {
        this(null);
    }

    public Holder4(Object initialState) {
        this.uiStateFlow = StateFlowKt.MutableStateFlow(initialState);
    }
}
