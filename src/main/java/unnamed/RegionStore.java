package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Binding 78 of the graph (trustManager): the app settings and the app scope, for the apps
 * screen's model.
 */
public final class RegionStore {
    public final AppSettingsStore settings;
    /**
     * The app scope, not a screen's, so work launched here outlives the screen.
     */
    public final CoroutineScope scope;

    public RegionStore(AppSettingsStore settings, CoroutineScope scope) {
        this.settings = settings;
        this.scope = scope;
    }
}
