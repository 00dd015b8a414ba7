package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for a library holder: its field a is the store
 * CoroutineWorker2's tag 11 writes to.
 */
public class KeyValueStoreHolder {
    /** Stand-in for a key-value store whose o writes one pair. */
    public interface Store {
        Object o(Object key, Object value, Continuation<?> continuation);
    }

    public Store a;
}
