package unnamed;

/**
 * Stands in for protobuf-javalite's RawMessageInfo: a message's default instance with its schema
 * text and the field objects the text names (see {@link LiteMessage}).
 */
public final class MessageInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
