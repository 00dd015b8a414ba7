/*
 * Stands in for a library event dispatcher (under this version's name) that DispatchTask2 kind 25
 * runs, and for Compose's SnapshotStateObserver: listeners are its per-callback scope maps, lock
 * guards them, dispatching is set while notifications are sent (ToggleAutofillHelper kind 5), and
 * hasPending drains the state changes applied since, recording the scopes they invalidate.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public class Dispatcher {
    public final Object lock = new Object();
    public boolean dispatching;
    public final ArrayStore listeners = new ArrayStore(new Object[16]);
    private final ConcurrentLinkedQueue<Set<?>> pendingChanges = new ConcurrentLinkedQueue<>();

    public static void dispatchNow(Dispatcher dispatcher) {
    }

    /**
     * Runs action on handler's thread and hands its answer to callback there. The request says what
     * the answer is for; the action already carries it.
     */
    public void dispatch(Supplier2 action, android.os.Handler handler, QueryRequest request, Callback callback) {
        handler.post(() -> callback.invoke(action.invoke()));
    }

    /** Queues the state objects one applied snapshot changed. */
    public void applyChanges(Set<?> changed) {
        pendingChanges.add(changed);
    }

    /**
     * Hands every queued change to the listeners (drainChanges); true when a change invalidated a
     * scope, so notifications must be sent again.
     */
    public boolean hasPending() {
        boolean invalidated = false;
        Set<?> changed;
        while ((changed = pendingChanges.poll()) != null) {
            synchronized (lock) {
                for (int i = 0; i < listeners.count; i++) {
                    invalidated |= ((ListenerEntry) listeners.slots[i]).recordInvalidation(changed);
                }
            }
        }
        return invalidated;
    }
}
