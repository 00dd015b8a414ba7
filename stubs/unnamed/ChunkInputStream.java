package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A stream read in chunks: a read fills exactly the requested length or fails. */
public class ChunkInputStream extends FilterInputStream {
    public ChunkInputStream(InputStream in) {
        super(in);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int total = 0;
        // Never returns short or -1, unlike FilterInputStream.
        while (total < length) {
            int read = super.read(buffer, offset + total, length - total);
            if (read < 0) {
                throw new java.io.EOFException("Stream ended after " + total + " of " + length + " bytes");
            }
            total += read;
        }
        return total;
    }
}
