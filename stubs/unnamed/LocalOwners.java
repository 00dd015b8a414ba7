package unnamed;

/**
 * Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: the composition local that
 * holds the view-model store owner of the composition; current is null where none is provided.
 */
public final class LocalOwners {
    private LocalOwners() {
    }

    /** The key composables consume the owner by. */
    public static final Object viewModelStoreOwner = new Object() {
        @Override
        public String toString() {
            return "LocalViewModelStoreOwner";
        }
    };

    public static StoreOwner current(Composer composer) {
        // No view-tree fallback, unlike lifecycle-viewmodel-compose.
        return (StoreOwner) composer.consume(viewModelStoreOwner);
    }
}
