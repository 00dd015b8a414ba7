package unnamed;

/**
 * Stands in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Builder (AutoValue): the
 * fields of an {@link Event} being changed; bit 1 of setFlags marks the timestamp as set.
 */
public final class EventBuilder {
    public long timestamp;
    public String type;
    public ApplicationInfo2 app;
    public EventDevice device;
    public EventLog log;
    public RolloutsState rollouts;
    public byte setFlags;

    public final Event build() {
        if (this.setFlags != 1 || this.type == null || this.app == null || this.device == null) {
            StringBuilder missing = new StringBuilder();
            if ((this.setFlags & 1) == 0) {
                missing.append(" timestamp");
            }
            if (this.type == null) {
                missing.append(" type");
            }
            if (this.app == null) {
                missing.append(" app");
            }
            if (this.device == null) {
                missing.append(" device");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new Event(this.timestamp, this.type, this.app, this.device, this.log, this.rollouts);
    }
}
