package unnamed;

/**
 * Two roles under one name. Made with no arguments it is the shared view-model store of a
 * composition (lifecycle-viewmodel-compose): entries keyed by their call site, each counting
 * its holders; dispose drops an entry and clears the view models it kept. Made with its
 * dependencies it is the split-tunnelling screen's view model (component provider 9): the
 * installed apps, the consent keys, the error reporter, analytics, the region store and the
 * state holder it reads.
 */
public final class Store extends CloseableHolder {
    public final LruCache entries;
    public final InstalledAppsLoader appsLoader;
    public final ConfigKeys configKeys;
    public final ErrorWrapper errors;
    public final Analytics analytics;
    public final RegionStore regionStore;
    public final LocalStore stateHolder;

    /**
     * The composition role: only entries is set, and every dependency is null.
     */
    public Store() {
        this.entries = new LruCache();
        this.appsLoader = null;
        this.configKeys = null;
        this.errors = null;
        this.analytics = null;
        this.regionStore = null;
        this.stateHolder = null;
    }

    /**
     * The view-model role; entries is created here as well.
     */
    public Store(InstalledAppsLoader appsLoader, ConfigKeys configKeys, ErrorWrapper errors, Analytics analytics, RegionStore regionStore, LocalStore stateHolder) {
        this.entries = new LruCache();
        this.appsLoader = appsLoader;
        this.configKeys = configKeys;
        this.errors = errors;
        this.analytics = analytics;
        this.regionStore = regionStore;
        this.stateHolder = stateHolder;
    }

    /** Drops the entry of the key and clears the view models it kept. */
    public final void dispose(Object key) {
        // remove returns null for an unknown key, so a second dispose of the same key does
        // nothing.
        StoreEntry entry = (StoreEntry) entries.remove(key);
        if (entry != null) {
            // Clearing the entry's own store clears the view models it kept.
            entry.store.clear();
        }
    }
}
