package unnamed;

/**
 * Stand-in for lifecycle-runtime-compose's LifecycleEventEffect(event, owner, onEvent): runs the
 * callback each time the owner's lifecycle reaches the event. No composition runs here, so no
 * observer is installed.
 */
public final class LifecycleEffects {
    private LifecycleEffects() {
    }

    public static void onEvent(LifecycleEvent event, LifecycleOwner owner, Supplier2 onEvent, Composer composer, int changed) {
        if (event == LifecycleEvent.ON_DESTROY) {
            throw new IllegalArgumentException("LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked.");
        }
    }
}
