package unnamed;

/**
 * A key's handle on its view model store: with a registry, the store is the registry's one for key;
 * without one, each lookup gets a new store (ToggleAutofillHelper kind 19).
 */
public final class ScopedStoreRef {
    public final ScopedStoreRegistry registry;
    public final Long key;

    public ScopedStoreRef(ScopedStoreRegistry registry, Long key) {
        this.registry = registry;
        this.key = key;
    }
}
