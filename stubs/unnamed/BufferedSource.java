package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Stands in for okio's BufferedSource as OkHttp's header reader reads it: hands on to the real one. */
public final class BufferedSource {
    public final okio.BufferedSource source;

    public BufferedSource(okio.BufferedSource source) {
        this.source = source;
    }

    /** One UTF-8 line of at most limit bytes, without its line end; EOFException when none is there. */
    public String readLine(long limit) throws EOFException {
        try {
            return source.readUtf8LineStrict(limit);
        } catch (EOFException e) {
            throw e;
        } catch (IOException e) {
            // Other I/O errors come out unchecked here, unlike okio, which throws IOException.
            throw new UncheckedIOException(e);
        }
    }
}
