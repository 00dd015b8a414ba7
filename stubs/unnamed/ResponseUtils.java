package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** Stands in for Volley's NetworkUtility: the 304 answer and reading a body through the pool. */
public final class ResponseUtils {
    private ResponseUtils() {
    }

    /** A 304: the cached body when the request has a cache entry, else no body. */
    public static ResponsePayload notModified(Request2 request, List headers) {
        CachedEntry entry = request.cacheEntry;
        // Keeps only the new headers; Volley merges them with the cache entry's.
        return new ResponsePayload(entry == null ? null : entry.data, true, headers);
    }

    /** Reads the whole stream with a pooled buffer, then closes it. */
    public static byte[] readFully(InputStream in, int contentLength, BytePool pool) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(contentLength > 0 ? contentLength : 256);
        byte[] buffer = pool.getBuf(1024);
        try {
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                NetLog.debug("Error occurred when closing InputStream");
            }
            pool.returnBuf(buffer);
        }
    }
}
