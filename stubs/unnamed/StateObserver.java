package unnamed;

/**
 * Stands in for the observer of lifecycle-runtime-compose's LifecycleEventEffect (kind 1): when
 * the lifecycle reaches the awaited event, the latest callback (kept in the state) runs.
 */
public final class StateObserver implements Lifecycle.EventObserver {
    public final LifecycleTrigger trigger;
    public final ObservableValue state;
    public final byte kind;

    public StateObserver(LifecycleTrigger trigger, ObservableValue state, byte kind) {
        this.trigger = trigger;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleHost source, LifecycleEvent event) {
        if (event == trigger.event) {
            Object callback = state.getValue();
            if (callback instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) callback).invoke();
            }
        }
    }
}
