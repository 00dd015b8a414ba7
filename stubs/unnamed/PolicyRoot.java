package unnamed;

/**
 * Stands in for the protobuf-javalite message a {@link PolicyBuilder} starts from (its default
 * instance); {@link PolicyTable} is one.
 */
public interface PolicyRoot extends MessageBase {
}
