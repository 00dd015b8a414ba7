package unnamed;

/**
 * Stand-in for AndroidX Lifecycle's LifecycleOwner, the name the activity, fragment and view
 * lifecycle owners go by; the same thing as a LifecycleHost.
 */
public interface LifecycleOwner extends LifecycleHost {
}
