package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Writes a structure's elements as this version's array serializers do (first the element's
 * place, then its value, as kotlinx.serialization's AbstractEncoder has it); hands on to the
 * CompositeEncoder's element writes.
 */
public final class ElementWriter {
    public final CompositeEncoder encoder;
    private SerialDescriptor descriptor;
    private int index;

    public ElementWriter(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    public void beginElement(SerialDescriptor descriptor, int index) {
        this.descriptor = descriptor;
        this.index = index;
    }

    public void writeByte(byte value) {
        encoder.encodeByteElement(descriptor, index, value);
    }
}
