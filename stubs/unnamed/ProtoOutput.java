package unnamed;

import java.io.IOException;

/**
 * Stands in for protobuf's CodedOutputStream: writes varint tags and values through writeRawByte;
 * owner is the writer adapter over it.
 */
public abstract class ProtoOutput {
    public Object owner;

    public abstract void writeRawByte(byte value);

    public void writeTag(int fieldNumber, int wireType) {
        writeUInt32((fieldNumber << 3) | wireType);
    }

    public void writeUInt32(int value) {
        while ((value & ~0x7F) != 0) {
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    public void finish() throws IOException {
    }
}
