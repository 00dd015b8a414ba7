package unnamed;

import java.io.IOException;

/** Reads the next chunk of a stream into its own buffer. */
public interface ChunkReader {
    void readChunk(ChunkInputStream input, int length) throws IOException;
}
