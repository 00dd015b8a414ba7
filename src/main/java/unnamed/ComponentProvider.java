/*
 * Supplies objects on demand: get() switches on the provider id fixed at construction and builds
 * one view model, repository or factory. Each dependency comes from a provider field of this
 * component or of the module's component. Every call constructs a new object, and nothing is
 * cached here. Both the component and the module must have their provider fields set before get()
 * runs, since each case reads them directly. Cases 12 to 15 give their factories this provider
 * itself.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ComponentProvider implements EventSource {
    /**
     * Supplies most dependencies that get() reads through this.component.
     */
    public final ServiceComponent component;
    /**
     * Its component supplies the dependencies read through module.component, and it also creates
     * the TopicStore and the sync manager.
     */
    public final ComponentHolder2 module;
    /**
     * Chooses what get() builds; only 0..18 lead to an object.
     */
    public final byte providerId;

    public ComponentProvider(ServiceComponent componentImpl, ComponentHolder2 componentHolder, int i) {
        this.component = componentImpl;
        this.module = componentHolder;
        // The id is narrowed to a byte, so an int above 127 wraps: 256 becomes 0 and selects case
        // 0, while 200 becomes -56 and reaches the AssertionError.
        this.providerId = (byte) i;
    }

    /**
     * Fetches each dependency by calling get() on the chosen provider fields, in the order
     * written, then constructs the result. A provider that throws stops the build before the
     * object exists.
     */
    @Override
    public final Object get() {
        Object instance;
        int i = this.providerId;
        switch (i) {
            // DevOptionsViewModel takes its state sync, token retriever and usage repository from
            // this component. Its ErrorWrapper and AppInteractor are built from the module's
            // component.
            case 0: {
                AccessibilityStateSync stateSync = (AccessibilityStateSync) this.component.deviceIdentity.get();
                CallOwner callOwner = (CallOwner) this.module.component.licenseService.get();
                ConfigKeys configKeys = (ConfigKeys) this.module.component.httpClient.get();
                ErrorWrapper errorWrapper = new ErrorWrapper(callOwner, configKeys);
                AccessTokenRetriever tokenRetriever = (AccessTokenRetriever) this.component.routerPolicy.get();
                UsageRepository usageRepository = (UsageRepository) this.component.connectionStateStore.get();
                ServiceComponent componentImpl = this.module.component;
                ConfigKeys httpClient = (ConfigKeys) componentImpl.httpClient.get();
                Analytics analytics = (Analytics) componentImpl.appConfig.get();
                FirstAppStartTracker startTracker = (FirstAppStartTracker) componentImpl.pushTokenStore.get();
                ConnectionProvider lifecycleProvider = ConnectionProvider.of(componentImpl.lifecycleObserver);
                ConnectionProvider imageProvider = ConnectionProvider.of(componentImpl.imageLoader);
                // These checks throw NullPointerException before the interactor is filled, so none
                // of these three reaches AppInteractor as null.
                Objects.requireNonNull(httpClient);
                Objects.requireNonNull(analytics);
                Objects.requireNonNull(startTracker);
                // AppInteractor receives its five dependencies by field assignment after
                // construction, not through its constructor.
                AppInteractor interactor = new AppInteractor();
                interactor.configKeys = httpClient;
                interactor.analytics = analytics;
                interactor.startTracker = startTracker;
                interactor.lifecycleProvider = lifecycleProvider;
                interactor.imageProvider = imageProvider;
                instance = new DevOptionsViewModel(stateSync, errorWrapper, tokenRetriever, usageRepository, interactor);
                break;
            }
            case 1: {
                // Reading the companions initializes their classes first
                Object viewModelCompanion = KeyPairViewModel.Companion;
                Analytics analytics = (Analytics) this.component.appConfig.get();
                Object holderCompanion = KeyPairHolder.Companion;
                ConfigKeys configKeys = (ConfigKeys) this.module.component.httpClient.get();
                TunnelManager worker = (TunnelManager) this.module.component.surveyClient.get();
                // The KeyPairHolder is built here from the module component's config keys and
                // worker.
                instance = new KeyPairViewModel(analytics, new KeyPairHolder(configKeys, worker));
                break;
            }
            // ActionOwner takes nine dependencies. The TopicStore comes from the module's
            // createAccountManager. The StateResolver is built here from the module component's
            // config keys and local store, with a third argument of byte 0.
            case 2: {
                VpnController vpnController = (VpnController) this.component.listenerRegistry.get();
                CountryRegistry countryRegistry = (CountryRegistry) this.component.imageLoader.get();
                TopicStore topicStore = this.module.createAccountManager();
                Analytics analytics = (Analytics) this.component.appConfig.get();
                ConfigKeys configKeys = (ConfigKeys) this.component.httpClient.get();
                BackgroundStore backgroundStore = (BackgroundStore) this.component.pingScheduler.get();
                SettingsStore settingsStore = (SettingsStore) this.component.mtuCalculator.get();
                ConfigKeys moduleConfigKeys = (ConfigKeys) this.module.component.httpClient.get();
                LocalStore stateHolder = (LocalStore) this.module.component.dataSource.get();
                StateResolver stateResolver = new StateResolver(moduleConfigKeys, stateHolder, (byte) 0);
                LocationViewModel locationViewModel = (LocationViewModel) this.component.connectivityProbe.get();
                instance = new ActionOwner(vpnController, countryRegistry, topicStore, analytics, configKeys, backgroundStore, settingsStore, stateResolver, locationViewModel);
                break;
            }
            case 3: {
                // As in case 1, the companion is read before the dependencies are fetched.
                Object repoCompanion = ConfigRepo.Companion;
                Analytics analytics = (Analytics) this.component.appConfig.get();
                LocalStore stateHolder = (LocalStore) this.component.dataSource.get();
                ConfigKeys configKeys = (ConfigKeys) this.component.httpClient.get();
                TunnelManager worker = (TunnelManager) this.module.component.surveyClient.get();
                // ConfigRepo combines this component's analytics, local store and config keys with
                // a Holder2 wrapping the module component's worker.
                instance = new ConfigRepo(analytics, stateHolder, configKeys, new Holder2(worker));
                break;
            }
            case 4: {
                UserDataRepository userDataRepository = (UserDataRepository) this.component.syncScheduler.get();
                ConfigKeys configKeys = (ConfigKeys) this.component.httpClient.get();
                VpnTunnelService tunnelService = (VpnTunnelService) this.component.paymentClient.get();
                ConnectionHandle connectionHandle = (ConnectionHandle) this.component.vpnProfile.get();
                ServerListRepository serverListRepository = (ServerListRepository) this.component.cipherSuite.get();
                this.component.createSyncEngine();
                TunnelManager worker = (TunnelManager) this.module.component.surveyClient.get();
                new Holder2(worker);
                AppScope scope = (AppScope) this.component.cacheStore.get();
                // All six fetched dependencies are checked for null before the InitViewModel is
                // created.
                Objects.requireNonNull(userDataRepository);
                Objects.requireNonNull(configKeys);
                Objects.requireNonNull(tunnelService);
                Objects.requireNonNull(connectionHandle);
                Objects.requireNonNull(serverListRepository);
                Objects.requireNonNull(scope);
                InitViewModel initViewModel = new InitViewModel();
                FlowAdapters.fromChannel(ChannelFactory.create(-2, 6, null));
                // This log call runs each time get() builds through this case.
                AppLogger.INSTANCE.log("init");
                instance = initViewModel;
                break;
            }
            // HomeViewModel's ten dependencies come from this component, except the TopicStore,
            // which the module creates. The interactor comes from createInteractor rather than a
            // provider's get().
            case 5: {
                ConfigKeys configKeys = (ConfigKeys) this.component.httpClient.get();
                VpnTunnelService tunnelService = (VpnTunnelService) this.component.paymentClient.get();
                CountryRegistry countryRegistry = (CountryRegistry) this.component.imageLoader.get();
                ServerRegistry serverRegistry = (ServerRegistry) this.component.deviceInfo.get();
                TopicStore topicStore = this.module.createAccountManager();
                AppInteractor interactor = this.component.createInteractor();
                VpnController vpnController = (VpnController) this.component.listenerRegistry.get();
                LocationViewModel locationViewModel = (LocationViewModel) this.component.connectivityProbe.get();
                SpeedTestScheduler speedTestScheduler = (SpeedTestScheduler) this.component.themeController.get();
                PinnerConfig pinnerConfig = (PinnerConfig) this.component.certificatePinner.get();
                instance = new HomeViewModel(configKeys, tunnelService, countryRegistry, serverRegistry, topicStore, interactor, vpnController, locationViewModel, speedTestScheduler, pinnerConfig);
                break;
            }
            case 6: {
                VpnTunnelService tunnelService = (VpnTunnelService) this.component.paymentClient.get();
                LocationViewModel locationViewModel = (LocationViewModel) this.component.connectivityProbe.get();
                Analytics analytics = (Analytics) this.component.appConfig.get();
                CountryRegistry countryRegistry = (CountryRegistry) this.component.imageLoader.get();
                LocaleStore localeStore = (LocaleStore) this.component.hostnameVerifier.get();
                VpnController vpnController = (VpnController) this.component.listenerRegistry.get();
                AppInteractor interactor = this.component.createInteractor();
                LocalStore stateHolder = (LocalStore) this.component.dataSource.get();
                AdsConfig adsConfig = (AdsConfig) this.component.networkMonitor.get();
                // The Context is read straight from the component's application field, not from a
                // provider.
                Context application = this.component.application.context;
                instance = new MainViewModel(tunnelService, locationViewModel, analytics, countryRegistry, localeStore, vpnController, interactor, stateHolder, adsConfig, application);
                break;
            }
            case 7: {
                // The appConfig provider is cast to AnalyticsReporter here and to Analytics
                // elsewhere, so its object must be both types, or the cast throws
                // ClassCastException.
                AnalyticsReporter analytics = (AnalyticsReporter) this.component.appConfig.get();
                LocalStore stateHolder = (LocalStore) this.component.dataSource.get();
                VpnController vpnController = (VpnController) this.component.listenerRegistry.get();
                RateUsController rateUsController = (RateUsController) this.component.statsCollector.get();
                instance = new KillSwitchViewModel(analytics, stateHolder, vpnController, rateUsController);
                break;
            }
            case 8: {
                Analytics analytics = (Analytics) this.component.appConfig.get();
                AuthManager authManager = (AuthManager) this.component.workerPool.get();
                // CompatHelper is constructed fresh on each build with a byte argument of 23.
                CompatHelper compatHelper = new CompatHelper((byte) 23);
                AppConfig appConfig = (AppConfig) this.component.networkClient.get();
                instance = new CredentialsViewModel(analytics, authManager, compatHelper, appConfig);
                break;
            }
            case 9: {
                InstalledAppsLoader appsLoader = (InstalledAppsLoader) this.component.crashReporter.get();
                ConfigKeys configKeys = (ConfigKeys) this.component.httpClient.get();
                ServiceComponent componentImpl = this.module.component;
                VpnController vpnController = (VpnController) componentImpl.listenerRegistry.get();
                Analytics moduleAnalytics = (Analytics) componentImpl.appConfig.get();
                // This ErrorWrapper is made from the module component's VPN controller and
                // analytics, while the Store's own analytics comes from this component.
                ErrorWrapper errorWrapper = new ErrorWrapper(vpnController, moduleAnalytics);
                Analytics analytics = (Analytics) this.component.appConfig.get();
                RegionStore regionStore = (RegionStore) this.component.trustManager.get();
                LocalStore stateHolder = (LocalStore) this.component.dataSource.get();
                instance = new Store(appsLoader, configKeys, errorWrapper, analytics, regionStore, stateHolder);
                break;
            }
            case 10: {
                // The controller comes from the component's createSettingsController, not from a
                // provider field.
                RequestBuilder controller = this.component.createSettingsController();
                LocalStore stateHolder = (LocalStore) this.component.dataSource.get();
                ConnectionHandle connectionHandle = (ConnectionHandle) this.component.vpnProfile.get();
                instance = new SettingsViewModel(controller, stateHolder, connectionHandle);
                break;
            }
            case 11: {
                VpnController vpnController = (VpnController) this.component.listenerRegistry.get();
                ServerListRepository serverListRepository = (ServerListRepository) this.component.cipherSuite.get();
                ServiceComponent componentImpl = this.module.component;
                // The ads and profile provider fields are handed to ConnectionProvider.of
                // themselves; get() is not called on them here.
                ConnectionProvider adsProvider = ConnectionProvider.of(componentImpl.adsManager);
                ConnectionProvider profileProvider = ConnectionProvider.of(componentImpl.vpnProfile);
                AppScope scope = (AppScope) componentImpl.cacheStore.get();
                Objects.requireNonNull(scope);
                AccessDependencies dependencies = new AccessDependencies();
                dependencies.adsProvider = adsProvider;
                dependencies.profileProvider = profileProvider;
                dependencies.scope = scope;
                ConfigKeys configKeys = (ConfigKeys) this.component.httpClient.get();
                LocalStore stateHolder = (LocalStore) this.component.dataSource.get();
                ConsentStore consentStore = (ConsentStore) this.component.socketFactory.get();
                // The sync manager is created by the module rather than read from a component
                // provider.
                RequestBuilder syncManager = this.module.createSyncManager();
                AppContextHolder contextHolder = (AppContextHolder) this.component.sessionStore.get();
                AnalyticsReporter analytics = (AnalyticsReporter) this.component.appConfig.get();
                instance = new UserAccessViewModel(vpnController, serverListRepository, dependencies, configKeys, stateHolder, consentStore, syncManager, contextHolder, analytics);
                break;
            }
            // Cases 12 to 15 each construct a factory with this provider as its argument.
            case 12:
                instance = new AssistedViewFactory(this);
                break;
            case 13:
                instance = new AssistedWorkerFactory(this);
                break;
            case 14:
                instance = new AssistedServiceFactory(this);
                break;
            case 15:
                instance = new AssistedScreenFactory(this);
                break;
            case 16:
                instance = new LocationsViewModel((LocationViewModel) this.component.connectivityProbe.get(), (CountryRegistry) this.component.imageLoader.get());
                break;
            case 17:
                // Cases 17 and 18 cast the httpClient provider's object to AppSettingsStore, while
                // other cases cast it to ConfigKeys, so it must satisfy both.
                instance = new AgreementViewModel((AppSettingsStore) this.component.httpClient.get());
                break;
            case 18:
                instance = new EulaViewModel((AppSettingsStore) this.component.httpClient.get());
                break;
            default:
                // Any id outside 0..18 throws an AssertionError carrying that id.
                throw new AssertionError(i);
        }
        return instance;
    }
}
