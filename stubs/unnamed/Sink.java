package unnamed;

import java.io.IOException;

/**
 * Stands in for okio's Sink as this version names it: a stream bytes are written to.
 */
public interface Sink {
    void write(byte[] buffer, int offset, int count) throws IOException;

    /**
     * Empty here, unlike okio's Sink, which leaves flush and close abstract.
     */
    default void flush() throws IOException {
    }

    default void close() throws IOException {
    }
}
