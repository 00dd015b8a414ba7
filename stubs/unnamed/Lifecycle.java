package unnamed;

/**
 * Stand-in for AndroidX Lifecycle's Lifecycle. Observers that implement {@link EventObserver} are
 * told of each event; any other observer is only kept.
 */
public abstract class Lifecycle implements LifecycleHandle, ObservedLifecycle {
    /** Stand-in for LifecycleEventObserver. */
    public interface EventObserver {
        void onStateChanged(LifecycleHost source, LifecycleEvent event);
    }

    public abstract void addObserver(Object observer);

    public abstract void removeObserver(Object observer);

    public abstract LifecycleState getCurrentState();

    /** The name some callers give addObserver. */
    @Override
    public final void register(Object observer) {
        addObserver(observer);
    }
}
