package unnamed;

/**
 * Stands in for AndroidX Lifecycle's LifecycleOwner as composables read it from
 * LocalLifecycleOwner: anything that has a lifecycle.
 */
public interface LifecycleProvider extends LifecycleHost {
}
