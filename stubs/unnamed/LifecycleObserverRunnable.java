/*
 * Stands in for the lifecycle observer (under this version's name) that marks a
 * LifecycleObserverTask done once the app is STARTED, then removes itself.
 */
package unnamed;

public final class LifecycleObserverRunnable {
    public final LifecycleObserverTask task;
    public final LifecycleRegistry registry;

    public LifecycleObserverRunnable(LifecycleObserverTask task, LifecycleRegistry registry) {
        this.task = task;
        this.registry = registry;
    }
}
