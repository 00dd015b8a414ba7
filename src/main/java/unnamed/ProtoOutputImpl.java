package unnamed;

import java.io.IOException;

/**
 * Stands in for protobuf's CodedOutputStream over a byte array (ArrayEncoder): writes go into the
 * array from the start, and finish checks that exactly the announced size was written.
 */
public final class ProtoOutputImpl extends ProtoOutput {
    private final byte[] buffer;
    private final int limit;
    private int position;

    public ProtoOutputImpl(int size, byte[] buffer) {
        // One test covers both bounds, because the OR is negative when size is negative or larger
        // than the buffer. For example, size 10 with length 8 gives 8 - 10 = -2.
        if ((size | (buffer.length - size)) < 0) {
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", buffer.length, 0, size));
        }
        this.buffer = buffer;
        this.limit = size;
    }

    @Override
    public void writeRawByte(byte value) {
        // Writing past the announced size fails here, before the array is touched.
        if (position >= limit) {
            throw new IllegalStateException(String.format("Pos: %d, limit: %d, len: %d", position, limit, 1));
        }
        buffer[position++] = value;
    }

    @Override
    public void finish() throws IOException {
        // Writing too little also fails, so a short message never passes as complete.
        if (limit - position != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }
}
