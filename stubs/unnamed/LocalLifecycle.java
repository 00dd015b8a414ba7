package unnamed;

/**
 * Stands in for lifecycle-runtime-compose's LocalLifecycleOwner: the composition local that holds
 * the lifecycle owner (a LifecycleProvider) of the composition.
 */
public final class LocalLifecycle {
    private LocalLifecycle() {
    }

    /** The key composables consume the owner by. */
    public static final Object ownerLocal = new Object() {
        @Override
        public String toString() {
            return "LocalLifecycleOwner";
        }
    };
}
