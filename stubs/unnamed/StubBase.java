package unnamed;

/**
 * Stands in for the base of the stub objects; EmptyStub builds one with no source, ContinuationStub one from
 * the message it starts from.
 */
public abstract class StubBase {
    /** The message this builder started from; null for one built with no source. */
    public final StubSource source;

    public StubBase() {
        this.source = null;
    }

    public StubBase(StubSource source) {
        this.source = source;
    }
}
