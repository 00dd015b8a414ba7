package unnamed;

import java.io.IOException;

/**
 * Stands in for okio's Source as this version names it: a stream bytes are read from. The same
 * name also labels where a route came from; PUSH is the push-notification origin.
 */
public interface Source {
    Source PUSH = new Source() {
        @Override
        public int read(byte[] buffer, int offset, int count) {
            return -1;
        }

        @Override
        public String toString() {
            return "PUSH";
        }
    };

    /** Reads up to count bytes; -1 at the end of the stream. */
    int read(byte[] buffer, int offset, int count) throws IOException;

    /**
     * Empty here, unlike okio's Source, which leaves close abstract.
     */
    default void close() throws IOException {
    }
}
