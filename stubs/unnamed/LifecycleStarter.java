package unnamed;

/** Stands in for lifecycle-runtime-compose's LifecycleStartStopEffectScope: the lifecycle a start effect runs for. */
public final class LifecycleStarter {
    public final Lifecycle lifecycle;

    public LifecycleStarter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
