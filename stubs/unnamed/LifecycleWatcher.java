package unnamed;

/**
 * Stands in for AndroidX's LifecycleCoroutineScopeImpl: a scope tied to a lifecycle, which
 * registers itself as an observer once the lifecycle is at least INITIALIZED.
 */
public class LifecycleWatcher {
    public final ObservedLifecycle lifecycle;

    public LifecycleWatcher(ObservedLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
