package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stands in for kotlinx-coroutines' ReceiveChannel.receiveAsFlow: a flow that hands each element
 * of the channel to one collector.
 */
public final class FlowAdapters {
    private FlowAdapters() {
    }

    public static Flow fromChannel(ReceiveChannel channel) {
        return FlowKt.receiveAsFlow(channel);
    }
}
