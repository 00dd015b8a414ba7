/*
 * Holds one reported event as six fields, with value equality and hashing over all of them. Only
 * log and rollouts may be null; equals and hashCode dereference type, app and device directly.
 */
package unnamed;

public final class Event extends ReportEvent {
    public final long timestamp;
    public final String type;
    public final ApplicationInfo2 app;
    public final EventDevice device;
    public final EventLog log;
    public final RolloutsState rollouts;

    public Event(long timestamp, String type, ApplicationInfo2 app, EventDevice device, EventLog log, RolloutsState rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    /**
     * Copies every field into a new builder, so a changed copy can be built while this event stays
     * unchanged.
     */
    public final EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.timestamp = timestamp;
        builder.type = type;
        builder.app = app;
        builder.device = device;
        builder.log = log;
        builder.rollouts = rollouts;
        builder.setFlags = (byte) 1;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportEvent)) {
            return false;
        }
        // The cast assumes that any ReportEvent compared here is an Event.
        Event event = (Event) ((ReportEvent) obj);
        if (timestamp == event.timestamp && type.equals(event.type) && app.equals(event.app) && device.equals(event.device) && (log == null ? event.log == null : log.equals(event.log))) {
            RolloutsState rolloutsState = rollouts;
            RolloutsState otherRollouts = event.rollouts;
            // Rollouts match when both are null or when this one equals the other; null on one
            // side only is a mismatch.
            if (rolloutsState != null) {
                return rolloutsState.equals(otherRollouts);
            }
            if (otherRollouts == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // Each field is mixed in as hash = (hash ^ field) * 1000003. The timestamp is folded by
        // xoring its halves: 1L << 32 gives 0 ^ 1 = 1. A null log adds 0.
        int hashCode = (((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ type.hashCode()) * 1000003) ^ app.hashCode()) * 1000003) ^ device.hashCode()) * 1000003) ^ (log == null ? 0 : log.hashCode())) * 1000003;
        RolloutsState rolloutsState = rollouts;
        // The final step xors without multiplying, and null rollouts add 0.
        return hashCode ^ (rolloutsState != null ? rolloutsState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Event{timestamp=" + timestamp + ", type=" + type + ", app=" + app + ", device=" + device + ", log=" + log + ", rollouts=" + rollouts + "}";
    }
}
