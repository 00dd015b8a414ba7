/*
 * Serializes byte arrays one element at a time through SizedSerializer. Writing emits beginElement
 * followed by writeByte for each index. Reading appends each decoded byte to a growable
 * ByteArrayAccumulator that starts with a 10-slot buffer and position 0.
 */
package unnamed;

public final class ByteArraySerializer extends SizedSerializer {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteEncodings.DEFAULT);

    @Override
    public final int collectionSize(Object obj) {
        // The size is the full array length; a null array throws NullPointerException.
        byte[] bytes = (byte[]) obj;
        bytes.getClass();
        return bytes.length;
    }

    @Override
    public final void readElement(ElementReader reader, int index, Object obj) {
        ByteArrayAccumulator accumulator = (ByteArrayAccumulator) obj;
        accumulator.getClass();
        byte value = reader.readByte(descriptor, index);
        // ensureCapacity is called before the store so that position stays inside the buffer, for
        // example when the 11th byte arrives after the initial 10 slots are full.
        ArrayAccumulator.ensureCapacity(accumulator);
        accumulator.buffer[accumulator.position++] = value;
    }

    @Override
    public final ArrayAccumulator newAccumulator() {
        byte[] bytes = new byte[10];
        ByteArrayAccumulator accumulator = new ByteArrayAccumulator();
        accumulator.buffer = bytes;
        accumulator.position = 0;
        return accumulator;
    }

    @Override
    public final void writeContent(ElementWriter writer, Object obj, int size) {
        byte[] bytes = (byte[]) obj;
        writer.getClass();
        bytes.getClass();
        // Writes only the first size bytes; a size larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            byte value = bytes[i];
            writer.beginElement(this.descriptor, i);
            writer.writeByte(value);
        }
    }

    public ByteArraySerializer(Descriptor descriptor) {
        super(descriptor);
    }
}
