package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The component's telemetry binding (82): the push messages that reached the app in this process,
 * newest last (the push startup job's message listener writes them).
 */
public final class Telemetry implements MessageStore {
    /** The messages received so far. */
    public final MutableStateFlow<List<PushMessage>> received = StateFlowKt.MutableStateFlow(Collections.<PushMessage>emptyList());

    /**
     * synchronized, so two concurrent writes can't copy the same list and lose one message.
     */
    @Override
    public synchronized void write(PushMessage message) {
        // Copies the list and publishes a new unmodifiable one, so holders of an earlier value
        // never see it change.
        List<PushMessage> next = new ArrayList<>(this.received.getValue());
        next.add(message);
        this.received.setValue(Collections.unmodifiableList(next));
        AppLog.logger.info("push message received: " + message.url);
    }
}
