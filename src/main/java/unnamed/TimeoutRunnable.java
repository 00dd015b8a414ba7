package unnamed;

import java.util.LinkedHashMap;

/**
 * The delayed task a kind-16 RequestBuilder posts for a key: when it runs, the key leaves the
 * pending map and the target hears of the timeout.
 */
public final class TimeoutRunnable implements Runnable {
    public final RequestBuilder owner;
    public final TimeoutKey key;
    public final int kind;

    public TimeoutRunnable(RequestBuilder owner, TimeoutKey key, int kind) {
        this.owner = owner;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The key is removed under owner.tertiary's lock.
        synchronized (owner.tertiary) {
            ((LinkedHashMap) owner.quaternary).remove(key);
        }
        // The target is told outside the lock; with no target set, the timeout is only dropped
        // from the map.
        TimeoutTarget target = (TimeoutTarget) owner.secondary;
        if (target != null) {
            target.onTimeout(key);
        }
    }
}
