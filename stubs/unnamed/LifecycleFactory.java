package unnamed;

/** Stands in for lifecycle-runtime-compose's LifecycleResumePauseEffectScope: the lifecycle a resume effect runs for. */
public final class LifecycleFactory {
    public final Lifecycle lifecycle;

    public LifecycleFactory(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
