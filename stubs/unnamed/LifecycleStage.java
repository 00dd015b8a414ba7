package unnamed;

/**
 * Stand-in for AndroidX Lifecycle's Lifecycle.State, under the name some callers give it: the same
 * values as {@link LifecycleState}.
 */
public final class LifecycleStage {
    public static final LifecycleState DESTROYED = LifecycleState.DESTROYED;
    public static final LifecycleState INITIALIZED = LifecycleState.INITIALIZED;
    public static final LifecycleState CREATED = LifecycleState.CREATED;
    public static final LifecycleState STARTED = LifecycleState.STARTED;
    public static final LifecycleState RESUMED = LifecycleState.RESUMED;

    private LifecycleStage() {
    }
}
