package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Stands in for protobuf's CodedOutputStream over an OutputStream as DataStore's serializer
 * drives it: bytes gather in {@link #buffer} up to {@link #limit} and go to {@link #out} when it is
 * full or flushBuffer is called.
 */
public final class StreamEncoder {
    public OutputStream out;
    public byte[] buffer;
    public int limit;
    public int position;

    public void write(byte[] bytes) {
        write(bytes, 0, bytes.length);
    }

    public void write(byte[] bytes, int offset, int length) {
        while (length > 0) {
            if (position == limit) {
                flushBuffer();
            }
            int n = Math.min(length, limit - position);
            System.arraycopy(bytes, offset, buffer, position, n);
            position += n;
            offset += n;
            length -= n;
        }
    }

    /** Writes the gathered bytes to the stream and empties the buffer. */
    public void flushBuffer() {
        try {
            out.write(buffer, 0, position);
        } catch (IOException e) {
            // Here a write failure comes out unchecked; protobuf's encoder throws the IOException
            // itself.
            throw new UncheckedIOException(e);
        }
        position = 0;
    }
}
