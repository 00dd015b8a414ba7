package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Stands in for Volley's ByteArrayPool: reuses byte buffers up to a total size (4096 bytes for
 * kind 0), handing out the smallest pooled buffer that is large enough.
 */
public final class BytePool {
    private static final Comparator<byte[]> BY_SIZE = (a, b) -> a.length - b.length;

    public final byte kind;
    private final List<byte[]> byLastUse = new LinkedList<>();
    private final List<byte[]> bySize = new ArrayList<>(64);
    private final int sizeLimit;
    private int currentSize;

    public BytePool(byte kind) {
        this.kind = kind;
        // The limit here is always 4096 bytes and kind plays no part in it, unlike Volley's
        // ByteArrayPool, which takes its size limit as the constructor argument.
        this.sizeLimit = 4096;
    }

    public synchronized byte[] getBuf(int len) {
        for (int i = 0; i < bySize.size(); i++) {
            byte[] buf = bySize.get(i);
            if (buf.length >= len) {
                currentSize -= buf.length;
                bySize.remove(i);
                byLastUse.remove(buf);
                return buf;
            }
        }
        return new byte[len];
    }

    public synchronized void returnBuf(byte[] buf) {
        if (buf == null || buf.length > sizeLimit) {
            return;
        }
        byLastUse.add(buf);
        int pos = Collections.binarySearch(bySize, buf, BY_SIZE);
        if (pos < 0) {
            pos = -pos - 1;
        }
        bySize.add(pos, buf);
        currentSize += buf.length;
        while (currentSize > sizeLimit) {
            byte[] old = byLastUse.remove(0);
            bySize.remove(old);
            currentSize -= old.length;
        }
    }
}
