/*
 * Stands in for a library task (under this version's name) that waits until the app is at least
 * STARTED (DispatchTask2 kind 18).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleObserverTask {
    public final AtomicBoolean done = new AtomicBoolean(false);
    public final Object tracker;

    public LifecycleObserverTask(Object tracker) {
        this.tracker = tracker;
    }
}
