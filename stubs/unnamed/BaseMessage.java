package unnamed;

/**
 * Stands in for the protobuf-javalite message a {@link StateToggler} starts from (its default
 * instance); {@link ToggleMessage} is one.
 */
public interface BaseMessage extends MessageBase {
}
