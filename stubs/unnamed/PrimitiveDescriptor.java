package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * kotlinx.serialization's PrimitiveSerialDescriptor (a named primitive kind with no elements)
 * under this version's name, as a SchemaDescriptor; hands on to the real one.
 */
public final class PrimitiveDescriptor extends SchemaDescriptorView {
    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        super(SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind));
    }
}
