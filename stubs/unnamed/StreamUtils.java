package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** Stands in for kotlin.io's InputStream.readBytes: the rest of the stream, in memory. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static byte[] readBytes(InputStream stream) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, safeAvailable(stream)));
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = stream.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Read failures surface wrapped in UncheckedIOException here, whereas kotlin.io's
            // readBytes throws the IOException itself.
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static int safeAvailable(InputStream stream) {
        try {
            return stream.available();
        } catch (IOException e) {
            return 0;
        }
    }
}
