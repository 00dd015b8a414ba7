package unnamed;

/**
 * Stand-in for AndroidX Lifecycle's ViewModelStoreOwner: what holds a store of view models (an
 * activity or a fragment).
 */
public interface StoreOwner {
    ModelStore getViewModelStore();
}
