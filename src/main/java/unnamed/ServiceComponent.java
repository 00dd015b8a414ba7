/*
 * Dependency container. The constructor builds one ComponentProvider2 per numeric binding, each
 * constructed with this component and its id. Each provider is then stored bare, wrapped by
 * ConnectionProvider.provide or SingletonProvider.of, or added into a MultiBinding. The create
 * methods, d and viewModelKeys read those fields, call get on them, cast the results to concrete
 * types and pass them to the object they build. Every field is final and set in the constructor.
 * Ids 0 through 83 each appear exactly once.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds every dependency of the component, each built from a ComponentProvider2 keyed by an int id.
 */
public final class ServiceComponent extends VpnActionBase {
    /**
     * Reference to this same component object.
     */
    public final ServiceComponent self = this;
    /**
     * The application context module passed to the constructor, kept as given.
     */
    public final ApplicationContextModule application;
    /**
     * Binding 0, wrapped by ConnectionProvider.provide. createSettingsController casts its
     * instance to AppContextHolder.
     */
    public final EventSource sessionStore;
    public final EventSource networkClient;
    public final EventSource cacheStore;
    public final EventSource syncScheduler;
    public final EventSource userRepository;
    public final EventSource billingGateway;
    public final EventSource featureFlags;
    /**
     * Read by createHttpSession, createBillingController and createNetworkConfig, each of which
     * casts its instance to AppSettingsStore.
     */
    public final EventSource httpClient;
    public final EventSource tokenProvider;
    public final EventSource analyticsTracker;
    public final EventSource loggerFactory;
    public final EventSource preferenceStore;
    public final EventSource clockSource;
    public final EventSource deviceInfo;
    /**
     * The most-read binding here: createBillingController, createInteractor, createRepository, d
     * and createNetworkConfig each cast its instance to LocalStore.
     */
    public final EventSource dataSource;
    /**
     * Bare provider: get is called on the ComponentProvider2 itself, with no ConnectionProvider or
     * SingletonProvider wrapper in between.
     */
    public final ComponentProvider2 authManager;
    public final ComponentProvider2 sessionManager;
    public final EventSource notificationChannel;
    /**
     * Cast to FirstAppStartTracker by createRepository and by d.
     */
    public final EventSource pushTokenStore;
    /**
     * Unlike the EventSource fields, this set is made with new MultiBinding() and is not tied to a
     * binding id itself. Bindings are added into it.
     */
    public final MultiBinding listenerRegistry;
    public final EventSource appConfig;
    public final EventSource contentResolver;
    public final EventSource imageLoader;
    public final ComponentProvider2 lifecycleObserver;
    public final ComponentProvider2 uiDispatcher;
    /**
     * eventBus, workerPool and paymentClient each get one contribution in the constructor:
     * bindings 27, 30 and 26 respectively.
     */
    public final MultiBinding eventBus;
    public final MultiBinding workerPool;
    public final MultiBinding paymentClient;
    public final EventSource vpnTunnel;
    public final EventSource trafficMeter;
    public final EventSource quotaChecker;
    public final EventSource licenseService;
    public final EventSource telemetryHub;
    public final EventSource subscriptionStore;
    public final EventSource networkMonitor;
    public final EventSource connectivityProbe;
    public final EventSource statsCollector;
    public final EventSource cryptoProvider;
    public final EventSource sessionCookieJar;
    public final EventSource dnsResolver;
    public final EventSource serverSelector;
    public final ComponentProvider2 routeSource;
    public final ComponentProvider2 fallbackRoute;
    public final EventSource proxyConfig;
    public final ComponentProvider2 protocolSelector;
    public final ComponentProvider2 packetFilter;
    public final EventSource tunnelConfig;
    /**
     * createInteractor casts its instance to VpnLimitsSource and then to VpnLimitsManager.
     */
    public final EventSource vpnProfile;
    public final EventSource dnsCache;
    /**
     * Bare provider read by createSettingsController and d, each of which casts the result to
     * AccessibilityStateSync.
     */
    public final ComponentProvider2 deviceIdentity;
    public final EventSource networkTypeProvider;
    public final EventSource connectionStateStore;
    /**
     * createInteractor casts its instance to SubscriptionManager and reads its flow.
     */
    public final EventSource adsManager;
    public final ComponentProvider2 routerPolicy;
    public final EventSource reportSender;
    public final EventSource crashReporter;
    public final ComponentProvider2 uploadScheduler;
    public final EventSource dataMigrator;
    public final EventSource preferenceMigrator;
    public final EventSource screenRecorder;
    public final ComponentProvider2 localeProvider;
    public final EventSource themeController;
    public final EventSource languageSelector;
    public final EventSource onboardingFlow;
    public final EventSource permissionChecker;
    public final EventSource rateAppPrompt;
    public final EventSource surveyClient;
    public final EventSource bannerController;
    public final EventSource purchaseVerifier;
    public final EventSource receiptParser;
    public final EventSource refreshWorker;
    public final EventSource watchdogTimer;
    public final EventSource socketFactory;
    public final EventSource pingScheduler;
    public final EventSource mtuCalculator;
    public final EventSource cipherSuite;
    public final EventSource certificatePinner;
    public final EventSource hostnameVerifier;
    public final EventSource trustManager;
    public final EventSource keyStore;
    public final EventSource keyAlias;
    public final EventSource sessionTicketCache;
    public final EventSource alarmScheduler;
    /** The push message store (binding 82, the same provider as alarmScheduler). */
    public final EventSource messageStoreProvider;
    /** The paywall's billing manager (binding 83), over the billing repository. */
    public final EventSource billingManagerProvider;

    /**
     * Fields are wrapped two ways: ConnectionProvider.provide or SingletonProvider.of; bare
     * ComponentProvider2 fields are left unwrapped.
     */
    public ServiceComponent(ApplicationContextModule app) {
        // Stored first, before any provider is created with this component.
        this.application = app;
        // Each id number selects what its ComponentProvider2 builds, so changing an id swaps the
        // dependency the field returns.
        this.sessionStore = ConnectionProvider.provide(new ComponentProvider2(this, 0));
        // Field order does not follow id order: networkClient takes 3, while appConfig, set
        // further down, takes 2.
        this.networkClient = ConnectionProvider.provide(new ComponentProvider2(this, 3));
        this.cacheStore = ConnectionProvider.provide(new ComponentProvider2(this, 4));
        this.syncScheduler = ConnectionProvider.provide(new ComponentProvider2(this, 5));
        this.userRepository = ConnectionProvider.provide(new ComponentProvider2(this, 9));
        this.billingGateway = ConnectionProvider.provide(new ComponentProvider2(this, 10));
        this.featureFlags = ConnectionProvider.provide(new ComponentProvider2(this, 8));
        this.httpClient = ConnectionProvider.provide(new ComponentProvider2(this, 7));
        this.tokenProvider = ConnectionProvider.provide(new ComponentProvider2(this, 6));
        this.analyticsTracker = ConnectionProvider.provide(new ComponentProvider2(this, 14));
        this.loggerFactory = ConnectionProvider.provide(new ComponentProvider2(this, 13));
        this.preferenceStore = ConnectionProvider.provide(new ComponentProvider2(this, 12));
        this.clockSource = ConnectionProvider.provide(new ComponentProvider2(this, 15));
        this.deviceInfo = ConnectionProvider.provide(new ComponentProvider2(this, 11));
        this.dataSource = ConnectionProvider.provide(new ComponentProvider2(this, 16));
        // This field and eleven others hold bare providers typed ComponentProvider2 rather than
        // EventSource. The others are sessionManager, lifecycleObserver, uiDispatcher,
        // routeSource, fallbackRoute, protocolSelector, packetFilter, deviceIdentity,
        // routerPolicy, uploadScheduler and localeProvider.
        this.authManager = new ComponentProvider2(this, 18);
        this.sessionManager = new ComponentProvider2(this, 19);
        this.notificationChannel = ConnectionProvider.provide(new ComponentProvider2(this, 17));
        this.pushTokenStore = ConnectionProvider.provide(new ComponentProvider2(this, 20));
        // The set starts empty. Binding 1 is added to it much later, after the preference migrator
        // is set.
        this.listenerRegistry = new MultiBinding();
        this.appConfig = ConnectionProvider.provide(new ComponentProvider2(this, 2));
        this.contentResolver = ConnectionProvider.provide(new ComponentProvider2(this, 23));
        this.imageLoader = ConnectionProvider.provide(new ComponentProvider2(this, 24));
        this.lifecycleObserver = new ComponentProvider2(this, 25);
        this.uiDispatcher = new ComponentProvider2(this, 29);
        // All three sets are created here, ahead of the MultiBinding.add calls that fill them.
        this.eventBus = new MultiBinding();
        this.workerPool = new MultiBinding();
        this.paymentClient = new MultiBinding();
        this.vpnTunnel = ConnectionProvider.provide(new ComponentProvider2(this, 32));
        this.trafficMeter = ConnectionProvider.provide(new ComponentProvider2(this, 33));
        this.quotaChecker = ConnectionProvider.provide(new ComponentProvider2(this, 31));
        this.licenseService = ConnectionProvider.provide(new ComponentProvider2(this, 34));
        this.telemetryHub = ConnectionProvider.provide(new ComponentProvider2(this, 35));
        // The contribution is wrapped by ConnectionProvider.provide before it is added.
        // createHttpSession later hands the whole workerPool set to ConnectionProvider.of.
        MultiBinding.add(workerPool, ConnectionProvider.provide(new ComponentProvider2(this, 30)));
        this.subscriptionStore = ConnectionProvider.provide(new ComponentProvider2(this, 28));
        MultiBinding.add(eventBus, ConnectionProvider.provide(new ComponentProvider2(this, 27)));
        MultiBinding.add(paymentClient, ConnectionProvider.provide(new ComponentProvider2(this, 26)));
        this.networkMonitor = ConnectionProvider.provide(new ComponentProvider2(this, 36));
        this.connectivityProbe = ConnectionProvider.provide(new ComponentProvider2(this, 22));
        this.statsCollector = ConnectionProvider.provide(new ComponentProvider2(this, 38));
        this.cryptoProvider = ConnectionProvider.provide(new ComponentProvider2(this, 37));
        this.sessionCookieJar = ConnectionProvider.provide(new ComponentProvider2(this, 40));
        this.dnsResolver = ConnectionProvider.provide(new ComponentProvider2(this, 39));
        this.serverSelector = ConnectionProvider.provide(new ComponentProvider2(this, 44));
        this.routeSource = new ComponentProvider2(this, 45);
        this.fallbackRoute = new ComponentProvider2(this, 46);
        this.proxyConfig = ConnectionProvider.provide(new ComponentProvider2(this, 43));
        this.protocolSelector = new ComponentProvider2(this, 47);
        this.packetFilter = new ComponentProvider2(this, 48);
        this.tunnelConfig = ConnectionProvider.provide(new ComponentProvider2(this, 49));
        this.vpnProfile = ConnectionProvider.provide(new ComponentProvider2(this, 42));
        this.dnsCache = ConnectionProvider.provide(new ComponentProvider2(this, 51));
        this.deviceIdentity = new ComponentProvider2(this, 50);
        this.networkTypeProvider = ConnectionProvider.provide(new ComponentProvider2(this, 52));
        this.connectionStateStore = ConnectionProvider.provide(new ComponentProvider2(this, 53));
        this.adsManager = ConnectionProvider.provide(new ComponentProvider2(this, 41));
        this.routerPolicy = new ComponentProvider2(this, 54);
        this.reportSender = ConnectionProvider.provide(new ComponentProvider2(this, 55));
        this.crashReporter = ConnectionProvider.provide(new ComponentProvider2(this, 57));
        this.uploadScheduler = new ComponentProvider2(this, 56);
        this.dataMigrator = ConnectionProvider.provide(new ComponentProvider2(this, 21));
        this.preferenceMigrator = ConnectionProvider.provide(new ComponentProvider2(this, 58));
        MultiBinding.add(listenerRegistry, ConnectionProvider.provide(new ComponentProvider2(this, 1)));
        this.screenRecorder = ConnectionProvider.provide(new ComponentProvider2(this, 61));
        this.localeProvider = new ComponentProvider2(this, 62);
        this.themeController = ConnectionProvider.provide(new ComponentProvider2(this, 60));
        // Bindings 59, 63, 64 and 65 are the only ones wrapped with SingletonProvider.of instead
        // of ConnectionProvider.provide.
        this.languageSelector = SingletonProvider.of(new ComponentProvider2(this, 59));
        this.onboardingFlow = SingletonProvider.of(new ComponentProvider2(this, 63));
        this.permissionChecker = SingletonProvider.of(new ComponentProvider2(this, 64));
        this.rateAppPrompt = SingletonProvider.of(new ComponentProvider2(this, 65));
        this.surveyClient = ConnectionProvider.provide(new ComponentProvider2(this, 66));
        this.bannerController = ConnectionProvider.provide(new ComponentProvider2(this, 67));
        this.purchaseVerifier = ConnectionProvider.provide(new ComponentProvider2(this, 70));
        this.receiptParser = ConnectionProvider.provide(new ComponentProvider2(this, 69));
        this.refreshWorker = ConnectionProvider.provide(new ComponentProvider2(this, 68));
        this.watchdogTimer = ConnectionProvider.provide(new ComponentProvider2(this, 71));
        this.socketFactory = ConnectionProvider.provide(new ComponentProvider2(this, 72));
        this.pingScheduler = ConnectionProvider.provide(new ComponentProvider2(this, 73));
        this.mtuCalculator = ConnectionProvider.provide(new ComponentProvider2(this, 74));
        this.cipherSuite = ConnectionProvider.provide(new ComponentProvider2(this, 75));
        this.certificatePinner = ConnectionProvider.provide(new ComponentProvider2(this, 76));
        this.hostnameVerifier = ConnectionProvider.provide(new ComponentProvider2(this, 77));
        this.trustManager = ConnectionProvider.provide(new ComponentProvider2(this, 78));
        this.keyStore = ConnectionProvider.provide(new ComponentProvider2(this, 81));
        this.keyAlias = ConnectionProvider.provide(new ComponentProvider2(this, 80));
        this.sessionTicketCache = ConnectionProvider.provide(new ComponentProvider2(this, 79));
        this.alarmScheduler = ConnectionProvider.provide(new ComponentProvider2(this, 82));
        // This line relies on alarmScheduler already being assigned just above; Java rejects
        // reading the blank final before that.
        this.messageStoreProvider = this.alarmScheduler;
        // Binding 83 is the highest id, so 84 is the first number no field uses.
        this.billingManagerProvider = ConnectionProvider.provide(new ComponentProvider2(this, 83));
    }

    /**
     * Each call builds a new ServerProvider. The httpClient instance is fetched now, while the
     * workerPool set is passed wrapped through ConnectionProvider.of instead of being resolved
     * here.
     */
    public final ServerProvider createHttpSession() {
        return new ServerProvider((AppSettingsStore) this.httpClient.get(), ConnectionProvider.of(this.workerPool));
    }

    public final BillingController createBillingController() {
        // Six providers are read and cast in argument order. If a binding builds a different type,
        // the cast throws ClassCastException. paymentClient is a MultiBinding whose get result is
        // cast to VpnLocationCache.
        return new BillingController((UserDataRepository) this.syncScheduler.get(), (LocalStore) this.dataSource.get(), (VpnLocationCache) this.paymentClient.get(), (AppSettingsStore) this.httpClient.get(), (KeyPairManager) this.quotaChecker.get(), (CallOwner) this.licenseService.get());
    }

    public final AppInteractor createInteractor() {
        // All three providers are read before createSettingsController runs. That method reads
        // three more providers and calls createNetworkConfig for two others.
        SubscriptionManager subscriptionManager = (SubscriptionManager) this.adsManager.get();
        VpnLimitsSource limitsSource = (VpnLimitsSource) this.vpnProfile.get();
        LocalStore localStore = (LocalStore) this.dataSource.get();
        RequestBuilder requestBuilder = this.createSettingsController();
        // These getClass calls throw NullPointerException on a null dependency before any
        // interactor is built.
        subscriptionManager.getClass();
        limitsSource.getClass();
        localStore.getClass();
        // All four fields are set before the flow is assembled, and the worker built below is
        // given this same, already filled interactor.
        final AppInteractor someInteractor = new AppInteractor();
        someInteractor.subscriptions = subscriptionManager;
        someInteractor.limits = limitsSource;
        someInteractor.localStore = localStore;
        someInteractor.requestBuilder = requestBuilder;
        ReadOnlyFlow subscriptionFlow = subscriptionManager.flow;
        // limitsSource is the same object, cast down so its limits and limitsLoaded flows can be
        // read. Any other VpnLimitsSource implementation would throw ClassCastException here.
        final VpnLimitsManager vpnLimitsManager = (VpnLimitsManager) limitsSource;
        final Flow limits = vpnLimitsManager.limits;
        // Four sources in a fixed order: the subscription flow, limitsLoaded, limits passed
        // through a CoroutineWorker2 built with the interactor, and a flow created from the local
        // store.
        final Flow[] array = {subscriptionFlow, vpnLimitsManager.limitsLoaded, new FlowWrapper(new CoroutineWorker2(someInteractor, null, (byte) 7), limits), CoroutineContexts.create(someInteractor.localStore)};
        // The flow is stored last, after all four sources exist, so the interactor is returned
        // with every field set.
        someInteractor.flow = FlowHelpers.combine(new CombinedFlow(array, new ChannelPolicy(5, null), (byte) 5));
        return someInteractor;
    }

    public final ServerProvider createRepository() {
        // Builds a new ServerProvider on each call, over the local store and the pushTokenStore
        // instance.
        return new ServerProvider((LocalStore) this.dataSource.get(), (FirstAppStartTracker) this.pushTokenStore.get());
    }

    public final RequestBuilder createSettingsController() {
        // deviceIdentity is a bare provider, so its get goes through no wrapper.
        // createNetworkConfig gives each RequestBuilder its own new StateResolver.
        return new RequestBuilder((AccessibilityStateSync) this.deviceIdentity.get(), (AppContextHolder) this.sessionStore.get(), (NotificationStore) this.networkTypeProvider.get(), this.createNetworkConfig());
    }

    /**
     * Starts the push session's bootstrap in the app scope: identity, then the premium and
     * safe-browsing tags (the startup job awaits it and logs a failure).
     */
    public final kotlinx.coroutines.Deferred d() {
        // cacheStore's instance is cast to CoroutineScope, so that binding has to produce a scope
        // or this call throws ClassCastException.
        return SessionBootstrap.start((kotlinx.coroutines.CoroutineScope) this.cacheStore.get(), (FirstAppStartTracker) this.pushTokenStore.get(), (LocalStore) this.dataSource.get(), (AccessibilityStateSync) this.deviceIdentity.get());
    }

    public final StateResolver createNetworkConfig() {
        // Builds a fresh StateResolver on every call; nothing here caches it.
        return new StateResolver((AppSettingsStore) this.httpClient.get(), (LocalStore) this.dataSource.get(), (byte) 1);
    }

    /** What the init view model's provider builds and drops: the repository over the local store. */
    public final ServerProvider createSyncEngine() {
        // Delegates to createRepository, so each call yields a new ServerProvider built the same
        // way.
        return createRepository();
    }

    /** Hilt's view-model keys: the classes of the view-model map (ViewModelFactory kind 1). */
    public final FactoryMap viewModelKeys() {
        // Passes fifteen classes to FactoryMap, in the order listed.
        return new FactoryMap(DevOptionsViewModel.class, KeyPairViewModel.class, ActionOwner.class, ConfigRepo.class, InitViewModel.class, HomeViewModel.class, MainViewModel.class, KillSwitchViewModel.class, ReportIssueViewModel.class, Store.class, SettingsViewModel.class, UserAccessViewModel.class, LocationsViewModel.class, AgreementViewModel.class, EulaViewModel.class);
    }
}
