package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX Lifecycle's LifecycleRegistry: holds the current state and tells the
 * observers of each event, in the order they were added. An observer added late is brought up to
 * the current state at once.
 */
public class LifecycleRegistry extends Lifecycle {
    public final LifecycleHost owner;
    /**
     * Only stored: no call here checks the thread, unlike AndroidX, which throws
     * IllegalStateException off the main thread when this flag is true.
     */
    public final boolean enforceMainThread;
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    private final List<Object> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleHost owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public LifecycleRegistry(LifecycleHost owner) {
        this(owner, true);
    }

    @Override
    public void addObserver(Object observer) {
        synchronized (observers) {
            if (observers.contains(observer)) {
                return;
            }
            observers.add(observer);
        }
        if (observer instanceof EventObserver && currentState != LifecycleState.DESTROYED) {
            EventObserver eventObserver = (EventObserver) observer;
            LifecycleEvent[] upward = {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME};
            for (LifecycleEvent event : upward) {
                if (currentState.compareTo(event.getTargetState()) < 0) {
                    break;
                }
                eventObserver.onStateChanged(owner, event);
            }
        }
    }

    @Override
    public void removeObserver(Object observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    @Override
    public LifecycleState getCurrentState() {
        return currentState;
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        // Dispatches even when the state does not change, unlike AndroidX, which returns early
        // when the new state equals the current one.
        currentState = event.getTargetState();
        Object[] snapshot;
        synchronized (observers) {
            snapshot = observers.toArray();
        }
        for (Object observer : snapshot) {
            // Observers that are not EventObserver are kept but never told of events here, unlike
            // AndroidX.
            if (observer instanceof EventObserver) {
                ((EventObserver) observer).onStateChanged(owner, event);
            }
        }
        if (currentState == LifecycleState.DESTROYED) {
            synchronized (observers) {
                observers.clear();
            }
        }
    }

    /** Moves straight to the given state, dispatching the events on the way. */
    public void setCurrentState(LifecycleState state) {
        while (currentState.compareTo(state) < 0 && currentState != LifecycleState.DESTROYED) {
            handleLifecycleEvent(upFrom(currentState));
        }
        while (currentState.compareTo(state) > 0) {
            handleLifecycleEvent(downFrom(currentState));
        }
    }

    private static LifecycleEvent upFrom(LifecycleState state) {
        switch (state) {
            case INITIALIZED:
                return LifecycleEvent.ON_CREATE;
            case CREATED:
                return LifecycleEvent.ON_START;
            default:
                return LifecycleEvent.ON_RESUME;
        }
    }

    private static LifecycleEvent downFrom(LifecycleState state) {
        switch (state) {
            case RESUMED:
                return LifecycleEvent.ON_PAUSE;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            default:
                return LifecycleEvent.ON_DESTROY;
        }
    }
}
