/*
 * Builds a ProvidedValue for a given value and records whether that value is null. Tag 0 adds
 * SnapshotPolicies.defaultPolicy and true, while any other tag passes null and false.
 */
package unnamed;

public final class ValueNodeFactory extends NodeFactoryBase {
    public final byte nodeTag;

    public ValueNodeFactory(FlowProducer producer, byte tag) {
        super(producer);
        this.nodeTag = tag;
    }

    @Override
    public final ProvidedValue create(Object value) {
        switch (nodeTag) {
            case 0:
                return new ProvidedValue(this, value, value == null, SnapshotPolicies.defaultPolicy, null, true);
            default:
                return new ProvidedValue(this, value, value == null, null, null, false);
        }
    }
}
