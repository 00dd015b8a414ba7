package unnamed;

/**
 * Stands in for lifecycle-viewmodel-compose's holder of a view-model store: what keeps the shared
 * store of keyed entries a composition asks for (see ViewModelStoreState).
 */
public class ScopeHolder {
    private final Store store = new Store();

    public Store getStore() {
        return store;
    }
}
