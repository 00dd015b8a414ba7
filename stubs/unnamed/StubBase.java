package unnamed;

/**
 * Stands in for the base of the stub objects, protobuf builders (a {@link MessageBuilder}); EmptyStub
 * builds one with no source, ContinuationStub one from the message it starts from.
 */
public abstract class StubBase extends MessageBuilder {
    /** The message this builder started from; null for one built with no source. */
    public final StubSource source;

    public StubBase() {
        super(null);
        this.source = null;
    }

    public StubBase(StubSource source) {
        super(source);
        this.source = source;
    }
}
