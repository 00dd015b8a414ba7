package unnamed;

/**
 * Stand-in for FragmentManager's lifecycle-aware result listener: the listener set for a request
 * key, the lifecycle it is bound to, and the observer that serves it.
 */
public final class FragmentResultRecord {
    public final Lifecycle lifecycle;
    public final FragmentHostManager.ResultListener listener;
    public final FragmentResultObserver observer;

    public FragmentResultRecord(Lifecycle lifecycle, FragmentHostManager.ResultListener listener, FragmentResultObserver observer) {
        this.lifecycle = lifecycle;
        this.listener = listener;
        this.observer = observer;
    }

    public final boolean isAtLeast(LifecycleState state) {
        return lifecycle.getCurrentState().isAtLeast(state);
    }
}
