package unnamed;

public final class ComponentSupplier extends LambdaBase implements Supplier2 {
    public final ComponentOwner owner;

    public ComponentSupplier(final ComponentOwner owner) {
        this.owner = owner;
        super(0);
    }

    @Override
    public final Object get() {
        // Resolves the registry for the owner on every call and returns a new create result.
        return ComponentRegistry.from(owner).create();
    }
}
