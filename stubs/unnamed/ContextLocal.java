package unnamed;

/**
 * Stands in for Compose's ProvidableCompositionLocal under this version's name: a key for a value
 * handed down the composition, with a factory for its default. kind 1 is a static local
 * (staticCompositionLocalOf), 0 a dynamic one.
 */
public class ContextLocal {
    public final Supplier2 defaultFactory;
    public final byte kind;

    public ContextLocal(Supplier2 defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }

    /** The value read where no provider is in scope. */
    public Object getDefaultValue() {
        return defaultFactory.get();
    }

    /** The binding that provides value for this local to the content of a LocalProviders.provide. */
    public LocalBinding provides(Object value) {
        return new LocalBinding(this, value);
    }
}
