/*
 * Holder that ties one ServiceComponent to numbered ComponentProvider slots and builds two objects
 * from the component's providers. Each provider receives the component, this holder and an index;
 * slots 12 to 15 sit behind lazy wrappers and the rest are exposed directly. The two create
 * methods read sessionStore, dataSource, httpClient, listenerRegistry, connectivityProbe and
 * appConfig from the component and pass them, cast to the constructor types, straight into new
 * objects.
 */
package unnamed;

public final class ComponentHolder2 implements ComponentAccessor, ComponentLifecycle {
    /**
     * Both create methods read their dependencies from this component, and the providers get the
     * same instance through the constructor argument.
     */
    public final ServiceComponent component;
    public final ComponentProvider sessionsField;
    public final ComponentProvider accountsField;
    public final ComponentProvider devicesField;
    public final ComponentProvider keysField;
    public final ComponentProvider tokensField;
    public final ComponentProvider statusField;
    public final ComponentProvider cacheField;
    public final ComponentProvider configField;
    public final ComponentProvider loggerField;
    public final ComponentProvider clockField;
    public final ComponentProvider storageField;
    public final ComponentProvider networkField;
    /** The locations, safe-browsing agreement and EULA screens' view models (ids 16 to 18). */
    public final ComponentProvider locationsField;
    public final ComponentProvider agreementField;
    public final ComponentProvider eulaField;
    public final LazyValue lazyRegistry;
    public final LazyValue lazyFactory;
    public final LazyValue lazyCache;
    public final LazyValue lazyProvider;

    /**
     * Providers are numbered 0 to 18 by slot; 12 to 15 are wrapped lazily so they are built on
     * first use only. Changing an index changes which dependency a field supplies.
     */
    public ComponentHolder2(ServiceComponent serviceComponent, ScopeOwner stackRegistry) {
        component = serviceComponent;
        sessionsField = new ComponentProvider(serviceComponent, this, 0);
        accountsField = new ComponentProvider(serviceComponent, this, 1);
        devicesField = new ComponentProvider(serviceComponent, this, 2);
        keysField = new ComponentProvider(serviceComponent, this, 3);
        tokensField = new ComponentProvider(serviceComponent, this, 4);
        statusField = new ComponentProvider(serviceComponent, this, 5);
        cacheField = new ComponentProvider(serviceComponent, this, 6);
        configField = new ComponentProvider(serviceComponent, this, 7);
        loggerField = new ComponentProvider(serviceComponent, this, 8);
        clockField = new ComponentProvider(serviceComponent, this, 9);
        storageField = new ComponentProvider(serviceComponent, this, 10);
        networkField = new ComponentProvider(serviceComponent, this, 11);
        // The eager fields jump from slot 11 to slot 16 because slots 12 to 15 are held only in
        // the lazy fields below.
        locationsField = new ComponentProvider(serviceComponent, this, 16);
        agreementField = new ComponentProvider(serviceComponent, this, 17);
        eulaField = new ComponentProvider(serviceComponent, this, 18);
        lazyRegistry = Lazies.lazy(new ComponentProvider(serviceComponent, this, 12));
        lazyFactory = Lazies.lazy(new ComponentProvider(serviceComponent, this, 13));
        lazyCache = Lazies.lazy(new ComponentProvider(serviceComponent, this, 14));
        lazyProvider = Lazies.lazy(new ComponentProvider(serviceComponent, this, 15));
    }

    /**
     * Builds a new RequestBuilder on every call from three component providers plus a network
     * config that the component creates during the call. A provider that holds another type fails
     * the cast with ClassCastException.
     */
    public final RequestBuilder createSyncManager() {
        return new RequestBuilder((AppContextHolder) this.component.sessionStore.get(), (LocalStore) this.component.dataSource.get(), (AppSettingsStore) this.component.httpClient.get(), this.component.createNetworkConfig());
    }

    /**
     * Builds a new TopicStore on every call from the listenerRegistry, connectivityProbe and
     * appConfig providers, cast to VpnController, LocationViewModel and AnalyticsReporter in that
     * argument order.
     */
    public final TopicStore createAccountManager() {
        return new TopicStore((VpnController) this.component.listenerRegistry.get(), (LocationViewModel) this.component.connectivityProbe.get(), (AnalyticsReporter) this.component.appConfig.get());
    }
}
