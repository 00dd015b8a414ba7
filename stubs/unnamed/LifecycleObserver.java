package unnamed;

/** Stands in for the LifecycleEventObserver a composable registers (kind 0): each event moves the observed state to the event's target state. */
public final class LifecycleObserver implements Lifecycle.EventObserver {
    public final LifecycleObserver2 state;
    public final byte kind;

    public LifecycleObserver(LifecycleObserver2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleHost source, LifecycleEvent event) {
        state.state = event.getTargetState();
        state.update();
    }
}
