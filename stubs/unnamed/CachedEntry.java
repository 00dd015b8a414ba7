package unnamed;

import java.util.List;

/**
 * Stands in for Volley's Cache.Entry: the cached body, its ETag and Last-Modified time (ms, 0 when
 * unknown) and the headers it was stored with.
 */
public final class CachedEntry {
    public byte[] data;
    public String etag;
    public long lastModified;
    public List<HeaderPair> allResponseHeaders;
}
