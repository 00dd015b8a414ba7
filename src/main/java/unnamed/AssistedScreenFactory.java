package unnamed;

/**
 * View-model component binding 15: an assisted factory of the view-model map (Hilt's
 * @HiltViewModelAssistedMap), reached through a creation callback; it builds its view model
 * from the component the provider belongs to.
 */
public final class AssistedScreenFactory {
    /**
     * Only the provider is held; the view model is built when the creation callback runs, not
     * here.
     */
    public final ComponentProvider provider;

    public AssistedScreenFactory(ComponentProvider provider) {
        this.provider = provider;
    }
}
