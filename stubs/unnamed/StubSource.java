package unnamed;

/**
 * Stands in for protobuf-javalite's MessageLite as a {@link ContinuationStub} builder names it: the
 * message (usually the default instance) the builder starts from.
 */
public interface StubSource extends MessageBase {
}
