package unnamed;

/**
 * Stands in for protobuf-javalite's GeneratedMessageLite.Builder: starts from the message type's
 * default instance (see {@link LiteMessage}).
 */
public class LiteBuilder {
    public final LiteMessage defaultInstance;

    public LiteBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
