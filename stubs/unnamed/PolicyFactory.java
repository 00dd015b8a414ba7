package unnamed;

/**
 * Stands in for the default factories of Compose's dynamic Android composition locals: reading one
 * that nothing provides fails, naming it (kind 7 LocalConfiguration, 8 LocalResources).
 */
public final class PolicyFactory implements Supplier2 {
    public final byte kind;

    public PolicyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CompositionLocals.throwNotPresent(this.kind == 7 ? "LocalConfiguration" : "LocalResources");
        return null;
    }
}
