package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Where logged events go, under one name for several senders. Play Billing's logger sends its
 * reports through the data-transport client (send), unless setting that client up failed
 * (disabled). The crash reporter's events (accept) and dispatched UI events (dispatch) are kept in
 * order for whoever reads them; entries are the listeners registered with it.
 */
public final class EventSink {
    public TransportImpl client;
    public boolean disabled;
    public final List<Object> entries = new ArrayList<>();
    public final List<Object> events = new ArrayList<>();

    public final void send(ReportMessage report) {
        // A disabled sink, or one with no client, drops the report without any notice.
        if (disabled || client == null) {
            return;
        }
        client.send(report);
    }

    /**
     * Synchronized so events from several threads keep one order; accept and dispatch add to the
     * same list.
     */
    public final synchronized void accept(Event event) {
        events.add(event);
    }

    public final synchronized void dispatch(Object event) {
        events.add(event);
    }
}
