package unnamed;

/**
 * Stands in for Compose's ProvidableCompositionLocal under this version's name: a key for a value
 * handed down the composition, with a factory for the value read where nothing provides one.
 * Subclasses decide how a provided value is bound (create); provides is the public way to bind.
 */
public abstract class NodeFactoryBase {
    public final FlowProducer defaultFactory;

    public NodeFactoryBase(FlowProducer defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value read where no provider is in scope. */
    public Object getDefaultValue() {
        return defaultFactory.invoke();
    }

    public abstract ProvidedValue create(Object value);

    /** The binding that provides value for this local to the content below it. */
    public final ProvidedValue provides(Object value) {
        return create(value);
    }
}
