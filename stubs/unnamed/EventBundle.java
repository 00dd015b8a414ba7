package unnamed;

/**
 * Stands in for Firebase Analytics' event bundle (the queued upload proto) as the upload batch
 * reads it: when its first event happened and its serialized size.
 */
public final class EventBundle {
    public final long timestamp;
    public final int serializedSize;

    public EventBundle(long timestamp, int serializedSize) {
        this.timestamp = timestamp;
        this.serializedSize = serializedSize;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** The bytes the bundle takes once serialized; schema is the proto's schema (unused here). */
    public int getSerializedSize(Object schema) {
        return serializedSize;
    }
}
