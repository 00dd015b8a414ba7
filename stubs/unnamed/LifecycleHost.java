package unnamed;

/**
 * Stand-in for AndroidX Lifecycle's LifecycleOwner, under the name some callers give it: anything
 * that has a lifecycle.
 */
public interface LifecycleHost {
    Lifecycle getLifecycle();
}
