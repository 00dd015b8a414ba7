/*
 * Supplies a Float read from the owner's metrics. Kind 0 gives the primary value and any other
 * kind gives the secondary; for example, a primary of 24 yields 24.0f.
 */
package unnamed;

public final class DimensionSupplier implements Supplier2 {
    public final byte kind;
    public final MetricsOwner source;

    public DimensionSupplier(MetricsOwner owner, byte kind) {
        this.kind = kind;
        this.source = owner;
    }

    @Override
    public final Object get() {
        byte kindValue = this.kind;
        MetricsOwner owner = this.source;
        // The metric is read again on every get, not captured when the supplier is built.
        switch (kindValue) {
            case 0:
                return Float.valueOf((float) owner.metrics.primary.getIntValue());
            default:
                return Float.valueOf((float) owner.metrics.secondary.getIntValue());
        }
    }
}
