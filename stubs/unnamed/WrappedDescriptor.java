package unnamed;

import kotlinx.serialization.descriptors.WrappedSerialDescriptor;

/**
 * Stands in for kotlinx.serialization's WrappedSerialDescriptor under this version's name: another
 * descriptor under a new serial name; hands on to the real one.
 */
public final class WrappedDescriptor extends SchemaDescriptorView {
    public WrappedDescriptor(String serialName, SchemaDescriptor original) {
        super(new WrappedSerialDescriptor(serialName, original));
    }
}
