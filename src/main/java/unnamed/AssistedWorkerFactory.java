package unnamed;

/**
 * View-model component binding 13: an assisted factory of the view-model map (Hilt's
 * @HiltViewModelAssistedMap), reached through a creation callback; it builds its view model
 * from the component the provider belongs to.
 */
public final class AssistedWorkerFactory {
    /**
     * Only the provider is kept; the view model comes from it once the callback runs.
     */
    public final ComponentProvider provider;

    public AssistedWorkerFactory(ComponentProvider provider) {
        this.provider = provider;
    }
}
