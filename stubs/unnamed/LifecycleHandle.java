package unnamed;

/**
 * Stands in for AndroidX Lifecycle's Lifecycle as some files name it ({@link Lifecycle} is the one
 * every owner hands out).
 */
public interface LifecycleHandle {
}
