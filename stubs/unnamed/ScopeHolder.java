package unnamed;

/**
 * Stands in for two library parts under one name: lifecycle-viewmodel-compose's holder of a
 * view-model store (what keeps the shared store of keyed entries a composition asks for, see
 * ViewModelStoreState; handed out as a {@link StoreProvider}), and Compose's FillElement.fillMaxSize
 * as the navigation host reads it (the modifier that fills the whole space offered:
 * Modifier.fillMaxSize() on the empty modifier).
 */
public class ScopeHolder implements StoreProvider {
    public static final UiModifier fillMaxSize = SizeModifiers.fillMaxSize(ButtonImpl.EMPTY, 1.0F);

    private final Store store = new Store();

    @Override
    public Store getStore() {
        return store;
    }
}
