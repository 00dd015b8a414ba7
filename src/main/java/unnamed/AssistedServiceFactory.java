package unnamed;

/**
 * View-model component binding 14: an assisted factory of the view-model map (Hilt's
 * @HiltViewModelAssistedMap), reached through a creation callback; it builds its view model
 * from the component the provider belongs to.
 */
public final class AssistedServiceFactory {
    /**
     * Only the provider is held; building the view model waits for the creation callback.
     */
    public final ComponentProvider provider;

    public AssistedServiceFactory(ComponentProvider provider) {
        this.provider = provider;
    }
}
