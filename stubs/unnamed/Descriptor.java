package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A kotlinx.serialization descriptor under the class name this version's serializers give it;
 * hands on to the real one it is made from.
 */
public class Descriptor extends SchemaDescriptorView {
    public Descriptor(SerialDescriptor real) {
        super(real);
    }
}
