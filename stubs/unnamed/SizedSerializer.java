package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization's PrimitiveArraySerializer under this version's name: writes an array as
 * a collection of its size, and reads one element by element into an accumulator.
 */
public abstract class SizedSerializer implements KSerializer {
    public final Descriptor descriptor;

    protected SizedSerializer(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    public abstract int collectionSize(Object array);

    public abstract void readElement(ElementReader reader, int index, Object accumulator);

    public abstract ArrayAccumulator newAccumulator();

    public abstract void writeContent(ElementWriter writer, Object array, int size);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = collectionSize(value);
        CompositeEncoder out = encoder.beginCollection(descriptor, size);
        writeContent(new ElementWriter(out), value, size);
        out.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ArrayAccumulator accumulator = newAccumulator();
        CompositeDecoder in = decoder.beginStructure(descriptor);
        ElementReader reader = new ElementReader(in);
        if (in.decodeSequentially()) {
            // Unlike kotlinx.serialization's collection serializers, which ask the builder to
            // ensure capacity for the decoded size before reading, this stub reads the size and
            // goes straight to the elements.
            int size = in.decodeCollectionSize(descriptor);
            for (int i = 0; i < size; i++) {
                readElement(reader, i, accumulator);
            }
        } else {
            int index;
            while ((index = in.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE) {
                readElement(reader, index, accumulator);
            }
        }
        in.endStructure(descriptor);
        return accumulator.build();
    }
}
