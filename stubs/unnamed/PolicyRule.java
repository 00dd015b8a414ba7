package unnamed;

/**
 * Stands in for a protobuf-javalite message that is one rule of a {@link PolicyTable}.
 */
public interface PolicyRule extends MessageBase {
}
