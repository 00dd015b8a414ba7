/*
 * Holds state shared between coroutines: a suspend lock, a volatile item list and timestamp, and
 * one channel that is also exposed through an event wrapper.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.channels.Channel;

public final class ChannelHolder {
    public volatile long timestamp;
    public final SuspendLock lock;
    public volatile List items;
    public final Channel channel;
    public final EventChannelWrapper events;

    public ChannelHolder() {
        SuspendLock mutexLock = new SuspendLock(false);
        this.lock = mutexLock;
        // items starts as an empty immutable list rather than null.
        this.items = java.util.Collections.emptyList();
        this.channel = ChannelFactory.create(-2, 6, null);
        // The wrapper gets the very channel stored above, not a separate one.
        this.events = new EventChannelWrapper(this.channel);
    }
}
