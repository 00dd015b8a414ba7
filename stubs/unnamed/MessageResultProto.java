package unnamed;

/**
 * The stored user record as a protobuf message (stand-in): original holds the account id and
 * error the access token (empty for none), as SuspendDispatch writes a Range into it.
 */
public final class MessageResultProto implements ProtoBuilder.Message {
    private static final MessageResultProto DEFAULT_INSTANCE = new MessageResultProto();

    private String original = "";
    private String error = "";

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    public static MessageResultProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public void setOriginal(String original) {
        original.getClass();
        this.original = original;
    }

    public void setError(String error) {
        error.getClass();
        this.error = error;
    }

    public String getOriginal() {
        return original;
    }

    public String getError() {
        return error;
    }

    @Override
    public ProtoBuilder.Message copy() {
        MessageResultProto copy = new MessageResultProto();
        copy.original = original;
        copy.error = error;
        return copy;
    }

    @Override
    public void mergeFrom(ProtoBuilder.Message other) {
        MessageResultProto message = (MessageResultProto) other;
        if (!message.original.isEmpty()) {
            original = message.original;
        }
        if (!message.error.isEmpty()) {
            error = message.error;
        }
    }
}
