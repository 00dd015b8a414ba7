package unnamed;

/**
 * Stands in for protobuf-javalite's MessageLite as this version names it: a message a builder
 * ({@link BuilderBase}) starts from and builds. {@link LiteMessage} is one.
 */
public interface MessageBase {
}
