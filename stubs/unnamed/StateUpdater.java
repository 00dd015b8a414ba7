package unnamed;

/** Holds the lifecycle state last seen and recomputes what depends on it on refresh. */
public class StateUpdater {
    public LifecycleState state = LifecycleState.INITIALIZED;
    private final Runnable onRefresh;

    public StateUpdater(Runnable onRefresh) {
        this.onRefresh = onRefresh;
    }

    public void refresh() {
        if (onRefresh != null) {
            onRefresh.run();
        }
    }
}
