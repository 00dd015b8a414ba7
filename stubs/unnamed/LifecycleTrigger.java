package unnamed;

/** The lifecycle event a LifecycleEventEffect waits for. */
public final class LifecycleTrigger {
    public final LifecycleEvent event;

    public LifecycleTrigger(LifecycleEvent event) {
        this.event = event;
    }
}
