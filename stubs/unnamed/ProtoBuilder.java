package unnamed;

/**
 * Stands in for protobuf-javalite's GeneratedMessageLite.Builder: holds the message being built.
 * A built message is shared with the caller, so the next write first copies it (ensureMutable).
 */
public class ProtoBuilder {
    public Message message;
    private boolean shared;

    public ProtoBuilder(Message message) {
        this.message = message;
        this.shared = true;
    }

    /** For a builder that keeps its message itself (see {@link #getInstance()}). */
    protected ProtoBuilder() {
    }

    public void ensureMutable() {
        if (shared) {
            message = message.copy();
            shared = false;
        }
    }

    public Object buildMessage() {
        shared = true;
        return message;
    }

    public void mergeMessage(Object other) {
        ensureMutable();
        message.mergeFrom((Message) other);
    }

    /** protobuf-lite's copyOnWrite: the message is copied before the first change after a build. */
    public void copyOnWrite() {
        ensureMutable();
    }

    /** The message being built (protobuf-lite's instance field). */
    public Object getInstance() {
        return message;
    }

    /** The built message (protobuf-lite's build). */
    public Object build() {
        return buildMessage();
    }

    /** A message a builder can copy and merge into. */
    public interface Message {
        Message copy();

        void mergeFrom(Message other);
    }
}
