package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A kotlinx.serialization descriptor under the class name this version's serializers give it;
 * hands on to the real one it is made from. children are its type parameters' descriptors, which
 * its hash code takes in (ToggleAutofillHelper kind 0); the public descriptor API does not reach a
 * real descriptor's type parameters, so one made from it alone has none.
 */
public class Descriptor extends SchemaDescriptorView {
    public final SerialDescriptor[] children;

    public Descriptor(SerialDescriptor real) {
        this(real, new SerialDescriptor[0]);
    }

    public Descriptor(SerialDescriptor real, SerialDescriptor[] children) {
        super(real);
        this.children = children;
    }
}
