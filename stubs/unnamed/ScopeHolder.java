package unnamed;

/**
 * Two library parts under one name. Its static field stands in for Compose's FillElement.fillMaxSize
 * under the name the navigation host reads it by: the modifier that fills the whole space offered
 * (Modifier.fillMaxSize() on the empty modifier). An instance stands in for lifecycle-viewmodel-compose's
 * holder of a view-model store: what keeps the shared store of keyed entries a composition asks for
 * (see ViewModelStoreState), handed out as a {@link StoreProvider}.
 */
public class ScopeHolder implements StoreProvider {
    public static final UiModifier fillMaxSize = SizeModifiers.fillMaxSize(ButtonImpl.EMPTY, 1.0F);

    private final Store store = new Store();

    @Override
    public Store getStore() {
        return store;
    }
}
