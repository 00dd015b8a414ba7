package unnamed;

/**
 * Stands in for protobuf-javalite's GeneratedMessageLite.Builder as {@link PolicyBuilder} names
 * it: target is the message being changed, which ensureOpen first makes a private copy.
 */
public abstract class BasePolicyBuilder extends MessageBuilder {
    public MessageBase target;

    protected BasePolicyBuilder(PolicyRoot defaultInstance) {
        super(defaultInstance);
        this.target = defaultInstance;
    }

    protected final void ensureOpen() {
        copyOnWrite();
        this.target = this.instance;
    }
}
