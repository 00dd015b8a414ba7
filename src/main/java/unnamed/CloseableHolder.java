/*
 * Holds keyed and unkeyed AutoCloseable resources in a CloseableStore. clear closes them once, and
 * onCleared gives subclasses a hook that runs on every clear call.
 */
package unnamed;

import java.util.Collection;

public abstract class CloseableHolder {

    public final CloseableStore closeables = new CloseableStore();

    public final void addCloseable(String key, AutoCloseable closeable) {
        CloseableStore holder = this.closeables;
        // Once cleared, a newly added resource is closed at once instead of being stored.
        if (holder.isCleared) {
            CloseableStore.close(closeable);
            return;
        }
        AutoCloseable previous;
        synchronized (holder.lock) {
            previous = (AutoCloseable) holder.keyedCloseables.put(key, closeable);
        }
        // Replacing a key closes the old resource outside the lock. CloseableStore.close receives
        // null when the key was new.
        CloseableStore.close(previous);
    }

    public final void clear() {
        CloseableStore holder = this.closeables;
        // The flag keeps resources from being closed twice; onCleared still runs on every call.
        if (!holder.isCleared) {
            holder.isCleared = true;
            synchronized (holder.lock) {
                for (final AutoCloseable closeable : (Collection<AutoCloseable>) holder.keyedCloseables.values()) {
                    CloseableStore.close(closeable);
                }
                for (final Object closeable : holder.closeables) {
                    CloseableStore.close((AutoCloseable) closeable);
                }
                // Only the unkeyed list is emptied, so keyed entries can still be returned by
                // getCloseable after they were closed.
                holder.closeables.clear();
            }
        }
        this.onCleared();
    }

    public final AutoCloseable getCloseable(String key) {
        CloseableStore holder = this.closeables;
        synchronized (holder.lock) {
            return (AutoCloseable) holder.keyedCloseables.get(key);
        }
    }

    public void onCleared() {
        // default: no-op
    }
}
