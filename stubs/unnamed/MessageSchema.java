package unnamed;

/** Stands in for protobuf's Schema: writes a message's fields to a writer. */
public interface MessageSchema {
    void writeTo(Object message, Object writer);
}
