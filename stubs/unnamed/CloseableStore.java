// Stand-in for AndroidX lifecycle's ViewModelImpl closeable bookkeeping under this version's
// names: the keyed and unkeyed closeables a view model (CloseableHolder) closes when cleared.
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CloseableStore {
    public final Object lock = new Object();
    public final Map<String, AutoCloseable> keyedCloseables = new LinkedHashMap<>();
    public final Set<AutoCloseable> closeables = new LinkedHashSet<>();
    public volatile boolean isCleared;

    /** Closes a closeable, if any; a failure to close comes out as a RuntimeException. */
    public static void close(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
