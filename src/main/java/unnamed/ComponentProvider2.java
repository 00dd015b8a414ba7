/*
 * Builds the object for one numbered binding of a dependency graph: get() switches on providerId
 * and either constructs a new instance or forwards a value fetched from another binding.
 * Dependencies come from fields of the shared ServiceComponent, each read through get() and cast
 * to the type this switch expects. Some dependencies are passed wrapped by ConnectionProvider.of
 * instead of fetched, so they are not obtained while the consumer is being built. Several cases
 * assemble HTTP clients and request builders, with different timeouts and pools. An id outside
 * 0..83 fails only when get() runs, never at construction.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.milator.android.ui.activity.MainActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ComponentProvider2 implements EventSource {
    /**
     * Graph whose fields every case reads. Cases 59 and 63 to 65 hand this provider itself to
     * ServiceFactory, which passes this component along with it.
     */
    public final ServiceComponent appComponent;
    /**
     * Holds the int from the constructor after a narrowing cast. Ids 0 to 127 keep their value. A
     * larger int wraps; for example 200 becomes -56, which reaches the default branch.
     */
    public final byte providerId;

    /**
     * Does no range check. A wrong id is only reported by get().
     */
    public ComponentProvider2(ServiceComponent serviceComponent, int i) {
        this.appComponent = serviceComponent;
        this.providerId = (byte) i;
    }

    /**
     * Every call runs the switch again, so cases that use new return a fresh object per call. Case
     * 17 returns whatever another binding yields, and case 76 returns a shared INSTANCE.
     */
    @Override
    public final Object get() {
        ServiceComponent serviceComponent = this.appComponent;
        switch (this.providerId) {
            case 0:
                return new AppContextHolder(serviceComponent.application.context);
            case 1:
                // Optional.of rejects null, so a null analytics binding makes this throw.
                // preferenceMigrator is wrapped rather than fetched, so its get() is not called
                // while the controller is built.
                return new VpnController(Optional.of((AnalyticsReporter) serviceComponent.appConfig.get()), (CoroutineScope) serviceComponent.cacheStore.get(), (AppAccessManager) serviceComponent.dataMigrator.get(), Optional.empty(), ConnectionProvider.of(serviceComponent.preferenceMigrator));
            case 2:
                Context context = serviceComponent.application.context;
                ((AppConfig) serviceComponent.networkClient.get()).getClass();
                // The tracker set handed to AnalyticsPool contains exactly the two types added
                // below, in that order of insertion.
                SetBuilder builder = CollectionUtils2.builder();
                builder.add(TrackerType.MIXPANEL);
                builder.add(TrackerType.FIREBASE);
                // Twelve dependencies are fetched eagerly. listenerRegistry, which other cases
                // read as a VpnController, is passed wrapped instead, so it is not resolved while
                // this reporter is built.
                return new AnalyticsReporter(context, new AnalyticsPool(CollectionUtils2.build(builder)), (CoroutineScope) serviceComponent.cacheStore.get(), (AppConfig) serviceComponent.networkClient.get(), (UserDataRepository) serviceComponent.syncScheduler.get(), (NetworkStateMonitor) serviceComponent.tokenProvider.get(), (ServerRegistry) serviceComponent.deviceInfo.get(), (LocalStore) serviceComponent.dataSource.get(), (PermissionChecker) serviceComponent.notificationChannel.get(), (FirstAppStartTracker) serviceComponent.pushTokenStore.get(), (RemoteConfigRepository) serviceComponent.featureFlags.get(), ConnectionProvider.of(serviceComponent.listenerRegistry), (LocationService) serviceComponent.clockSource.get());
            case 3:
                // The config is keyed by the fully qualified name string of MainActivity, not by
                // the class object.
                return new AppConfig(MainActivity.class.getName());
            case 4:
                CoroutineDispatcher coroutineDispatcher = MainDispatcher.main;
                // The app scope: a supervisor job on the IO dispatcher, whose failures are logged.
                return new AppCoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()).plus(new AppScopeErrorHandler()));
            case 5:
                // The byte 26 selects a MessageEncoder variant. It is passed through unchanged.
                return new UserDataRepository(new MessageEncoder(serviceComponent.application.context, (byte) 26), (CoroutineScope) serviceComponent.cacheStore.get());
            case 6:
                // The monitor and the settings store in case 55 share the httpClient binding,
                // which is read as an AppSettingsStore.
                return new NetworkStateMonitor((AppSettingsStore) serviceComponent.httpClient.get());
            case 7:
                return new AppSettingsStore(serviceComponent.application.context, (RemoteConfigRepository) serviceComponent.featureFlags.get());
            case 8:
                // billingGateway is the JsonParser binding built in case 10, so remote config
                // parsing uses the same JSON format as the network layers.
                return new RemoteConfigRepository((RemoteConfigClient) serviceComponent.userRepository.get(), (JsonParser) serviceComponent.billingGateway.get());
            case 9:
                // This is the only case that reaches outside serviceComponent. It looks up a
                // RemoteConfigFactory in the global AppRegistry and asks it for the instance named
                // "firebase".
                return ((RemoteConfigFactory) AppRegistry.instance().getComponent(RemoteConfigFactory.class)).createRemoteConfig("firebase");
            case 10:
                // Cases 12, 27 and 29 read this binding as the shared JSON format.
                return new JsonParser();
            case 11:
                // preferenceStore is read as the GeoApi, and clockSource as the LocationService.
                return new ServerRegistry((CoroutineScope) serviceComponent.cacheStore.get(), (GeoApi) serviceComponent.preferenceStore.get(), (AppSettingsStore) serviceComponent.httpClient.get(), (LocationService) serviceComponent.clockSource.get());
            case 12: {
                // The geo API uses loggerFactory as its HTTP client. This is a different binding
                // from the subscriptionStore client used by case 27.
                HttpClientFactory geoClient = (HttpClientFactory) serviceComponent.loggerFactory.get();
                JsonParser geoParser = (JsonParser) serviceComponent.billingGateway.get();
                // These two getClass() calls only check for null, so a missing client or parser
                // fails before the builder is made.
                geoClient.getClass();
                geoParser.getClass();
                RequestBuilder requestBuilder = new RequestBuilder((byte) 10);
                // The built-in base URL is set first, so the builder always has one. The override
                // below is applied only when geoBaseUrl is non-null, and it is the last baseUrl
                // call.
                requestBuilder.baseUrl("https://geo.provider.example/");
                // The security.geo.url setting, where a run gives it, points the geo API elsewhere.
                String geoBaseUrl = ((AppConfig) serviceComponent.networkClient.get()).geoBaseUrl;
                if (geoBaseUrl != null) {
                    requestBuilder.baseUrl(geoBaseUrl);
                }
                // The client is assigned directly to the builder field, with no setter.
                requestBuilder.client = geoClient;
                Object contentTypeCompanion = ContentType.Companion;
                // Request and response bodies go through a converter that pairs the
                // application/json content type with an adapter around the shared parser. Case 27
                // builds the same converter.
                ContentType contentType = ContentTypes.parse("application/json");
                JsonBodyAdapter bodyAdapter = new JsonBodyAdapter(geoParser, (byte) 9);
                JsonConverterFactory converterFactory = new JsonConverterFactory(contentType, bodyAdapter);
                ((ArrayList) requestBuilder.converterFactories).add(converterFactory);
                // create() produces the GeoApi implementation from the built instance. The
                // getClass() below rejects a null result before the cast.
                Object api = requestBuilder.build().create(GeoApi.class);
                api.getClass();
                return (GeoApi) api;
            }
            case 13: {
                // analyticsTracker is the RetryInterceptor binding. Cases 28 and 40 add it to
                // their clients as well.
                RetryInterceptor retryInterceptor = (RetryInterceptor) serviceComponent.analyticsTracker.get();
                retryInterceptor.getClass();
                // This client uses 5 for connect, write, read and call timeouts, with SECONDS as
                // the unit named alongside. Case 28 uses 30, and case 40 uses 3 and 4.
                HttpClientBuilder clientBuilder = new HttpClientBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                unit.getClass();
                clientBuilder.connectTimeout = TimeoutUtils.checkDuration(5L);
                unit.getClass();
                clientBuilder.writeTimeout = TimeoutUtils.checkDuration(5L);
                unit.getClass();
                clientBuilder.readTimeout = TimeoutUtils.checkDuration(5L);
                unit.getClass();
                clientBuilder.callTimeout = TimeoutUtils.checkDuration(5L);
                clientBuilder.interceptors.add(retryInterceptor);
                // The pool keeps up to 5 idle connections for 1 minute each.
                clientBuilder.connectionPool = new IdleConnectionPool(5, 1L, TimeUnit.MINUTES);
                return new HttpClientFactory(clientBuilder);
            }
            case 14: {
                ((AppConfig) serviceComponent.networkClient.get()).getClass();
                // The interceptor wraps ButtonTags variant 28, and its level is set to NONE before
                // it is shared. The networkClient fetch above is only a null check.
                RetryInterceptor retryInterceptor = new RetryInterceptor(new ButtonTags((byte) 28));
                retryInterceptor.level = InterceptorLevel.NONE;
                return retryInterceptor;
            }
            case 15:
                Context context2 = serviceComponent.application.context;
                return new LocationService(context2, (CoroutineScope) serviceComponent.cacheStore.get());
            case 16:
                return new LocalStore((UserDataRepository) serviceComponent.syncScheduler.get(), (CoroutineScope) serviceComponent.cacheStore.get());
            case 17:
                // Both candidates are wrapped, so only the branch taken calls get(). For example,
                // with SDK_INT 32 only sessionManager is resolved, and with 33 or higher only
                // authManager is.
                ConnectionProvider of = ConnectionProvider.of(serviceComponent.authManager);
                ConnectionProvider of2 = ConnectionProvider.of(serviceComponent.sessionManager);
                if (Build.VERSION.SDK_INT < 33) {
                    return (PermissionChecker) of2.get();
                }
                return (PermissionChecker) of.get();
            case 18:
                return new ContextPermissionChecker(serviceComponent.application.context, (CoroutineScope) serviceComponent.cacheStore.get());
            case 19:
                return new ContextlessPermissionChecker(serviceComponent.application.context);
            case 20:
                Context context3 = serviceComponent.application.context;
                return new FirstAppStartTracker(context3, (NetworkStateMonitor) serviceComponent.tokenProvider.get(), (AppSettingsStore) serviceComponent.httpClient.get(), (CoroutineScope) serviceComponent.cacheStore.get());
            case 21:
                // Eight dependencies are fetched now. The seven wrapped below are passed
                // unresolved, in the order the AppAccessManager constructor takes them.
                AppConfig appConfig = (AppConfig) serviceComponent.networkClient.get();
                CoroutineScope coroutineScope = (CoroutineScope) serviceComponent.cacheStore.get();
                LocationViewModel locationViewModel = (LocationViewModel) serviceComponent.connectivityProbe.get();
                VpnLocationCache vpnLocationCache = (VpnLocationCache) serviceComponent.paymentClient.get();
                AppSettingsStore appSettingsStore = (AppSettingsStore) serviceComponent.httpClient.get();
                ReportClient reportClient = (ReportClient) serviceComponent.cryptoProvider.get();
                CallOwner callOwner = (CallOwner) serviceComponent.licenseService.get();
                // The variable named analytics holds the VpnHttpClients binding.
                VpnHttpClients analytics = (VpnHttpClients) serviceComponent.dnsResolver.get();
                ConnectionProvider of3 = ConnectionProvider.of(serviceComponent.adsManager);
                ConnectionProvider of4 = ConnectionProvider.of(serviceComponent.vpnProfile);
                ConnectionProvider of5 = ConnectionProvider.of(serviceComponent.dataSource);
                ConnectionProvider of6 = ConnectionProvider.of(serviceComponent.routerPolicy);
                ConnectionProvider of7 = ConnectionProvider.of(serviceComponent.deviceIdentity);
                ConnectionProvider of8 = ConnectionProvider.of(serviceComponent.reportSender);
                ConnectionProvider of9 = ConnectionProvider.of(serviceComponent.uploadScheduler);
                return new AppAccessManager(appConfig, coroutineScope, locationViewModel, vpnLocationCache, appSettingsStore, reportClient, callOwner, analytics, of3, of4, of5, of6, of7, of8, of9);
            case 22:
                return new LocationViewModel((AppSettingsStore) serviceComponent.httpClient.get(), (SessionStore) serviceComponent.contentResolver.get(), (CountryRegistry) serviceComponent.imageLoader.get(), (ServerListCache) serviceComponent.lifecycleObserver.get(), (VpnLocationCache) serviceComponent.paymentClient.get(), (AdsConfig) serviceComponent.networkMonitor.get(), (LocalStore) serviceComponent.dataSource.get(), (CoroutineScope) serviceComponent.cacheStore.get());
            case 23:
                // The accessor gets listenerRegistry only in wrapped form.
                return new DependencyAccessor(ConnectionProvider.of(serviceComponent.listenerRegistry));
            case 24:
                return new CountryRegistry();
            case 25:
                return new ServerListCache(serviceComponent.application.context);
            case 26:
                // createHttpSession() is a method on the component, not a holder, so each consumer
                // that calls it gets the result of its own call.
                return new VpnLocationCache((RetrofitFactory) serviceComponent.eventBus.get(), serviceComponent.createHttpSession(), (SessionStore) serviceComponent.contentResolver.get(), (AppConfig) serviceComponent.networkClient.get(), (LocationService) serviceComponent.clockSource.get(), (AnalyticsReporter) serviceComponent.appConfig.get());
            case 27: {
                // Built like the geo API in case 12. The base URL comes only from
                // apiConfig.baseUrl with no override, the client is subscriptionStore, and the
                // interface created is RetrofitFactory.
                AppConfig apiConfig = (AppConfig) serviceComponent.networkClient.get();
                HttpClientFactory apiClient = (HttpClientFactory) serviceComponent.subscriptionStore.get();
                JsonParser apiParser = (JsonParser) serviceComponent.billingGateway.get();
                // These calls only check for null. A null config, client or parser throws before
                // any builder is made.
                apiConfig.getClass();
                apiClient.getClass();
                apiParser.getClass();
                RequestBuilder requestBuilder = new RequestBuilder((byte) 10);
                requestBuilder.baseUrl(apiConfig.baseUrl);
                requestBuilder.client = apiClient;
                Object contentTypeCompanion = ContentType.Companion;
                ContentType contentType = ContentTypes.parse("application/json");
                JsonBodyAdapter bodyAdapter = new JsonBodyAdapter(apiParser, (byte) 9);
                JsonConverterFactory converterFactory = new JsonConverterFactory(contentType, bodyAdapter);
                ((ArrayList) requestBuilder.converterFactories).add(converterFactory);
                Object api = requestBuilder.build().create(RetrofitFactory.class);
                api.getClass();
                return (RetrofitFactory) api;
            }
            case 28: {
                // This client uses 30-unit timeouts and up to three groups of interceptors. The
                // extra one is added first when enabled, then the retry interceptor, then every
                // interceptor from InterceptorSource.
                AppConfig clientConfig = (AppConfig) serviceComponent.networkClient.get();
                ConnectionProvider extraInterceptor = ConnectionProvider.of(serviceComponent.uiDispatcher);
                Object defaultKeyPairHolder = KeyPairHolder.DEFAULT;
                // The authenticator wraps the workerPool binding, which case 75 reads as
                // AuthManager. It stays unresolved until the authenticator uses it.
                KeyPairHolder keyPairHolder = new KeyPairHolder(ConnectionProvider.of(serviceComponent.workerPool));
                RetryInterceptor retryInterceptor = (RetryInterceptor) serviceComponent.analyticsTracker.get();
                int defaultTimeout = TimeoutDefaults.DEFAULT_TIMEOUT;
                InterceptorSource interceptorSource = InterceptorSource.INSTANCE;
                clientConfig.getClass();
                retryInterceptor.getClass();
                interceptorSource.getClass();
                HttpClientBuilder clientBuilder = new HttpClientBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                unit.getClass();
                clientBuilder.connectTimeout = TimeoutUtils.checkDuration(30L);
                unit.getClass();
                clientBuilder.writeTimeout = TimeoutUtils.checkDuration(30L);
                unit.getClass();
                clientBuilder.readTimeout = TimeoutUtils.checkDuration(30L);
                unit.getClass();
                clientBuilder.callTimeout = TimeoutUtils.checkDuration(30L);
                // uiDispatcher is resolved only when interceptorEnabled is true. With false, it is
                // never fetched, and the retry interceptor is the first entry.
                if (clientConfig.interceptorEnabled) {
                    Object interceptor = extraInterceptor.get();
                    interceptor.getClass();
                    clientBuilder.interceptors.add((HttpInterceptor) interceptor);
                }
                clientBuilder.authenticator = keyPairHolder;
                clientBuilder.interceptors.add(retryInterceptor);
                ReadOnlyIterator iterator = interceptorSource.interceptorIterator();
                // Walks InterceptorSource's interceptors in iterator order and appends each after
                // the retry interceptor. The loop ends when hasNext() is false, and a null entry
                // throws at getClass().
                while (true) {
                    ArrayBackedIterator cursor = (ArrayBackedIterator) iterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    HttpInterceptor interceptor = (HttpInterceptor) cursor.next();
                    interceptor.getClass();
                    clientBuilder.interceptors.add(interceptor);
                }
                clientBuilder.connectionPool = new IdleConnectionPool(5, 1L, TimeUnit.MINUTES);
                RequestDispatcher dispatcher = new RequestDispatcher();
                synchronized (dispatcher) {
                }
                // maxRequests is written while holding the dispatcher's monitor.
                synchronized (dispatcher) {
                    dispatcher.maxRequests = 64;
                }
                // The 7 is passed through to update with three null arguments. The dispatcher is
                // then attached to the builder.
                RequestDispatcher.update(dispatcher, null, null, null, 7);
                clientBuilder.dispatcher = dispatcher;
                return new HttpClientFactory(clientBuilder);
            }
            case 29:
                long timeoutMillis = DnsFallbackInterceptor.TIMEOUT_MILLIS;
                // The interceptor reads the config, the shared JsonParser and the analytics
                // reporter.
                return new DnsFallbackInterceptor((AppConfig) serviceComponent.networkClient.get(), (JsonParser) serviceComponent.billingGateway.get(), (AnalyticsReporter) serviceComponent.appConfig.get());
            case 30:
                // The BillingListener is built here around syncScheduler. createSyncEngine() is
                // called afresh for this manager.
                return new AuthManager((AppConfig) serviceComponent.networkClient.get(), (UserDataRepository) serviceComponent.syncScheduler.get(), (AppSettingsStore) serviceComponent.httpClient.get(), (LocalStore) serviceComponent.dataSource.get(), serviceComponent.createHttpSession(), (RetrofitFactory) serviceComponent.eventBus.get(), new BillingListener((UserDataRepository) serviceComponent.syncScheduler.get()), serviceComponent.createSyncEngine(), (UsageStats) serviceComponent.telemetryHub.get(), (CoroutineScope) serviceComponent.cacheStore.get());
            case 31:
                // vpnTunnel is read as the CoroutineScope3 type that case 32 constructs, and
                // trafficMeter as the CryptoService type from case 33.
                return new KeyPairManager(serviceComponent.application.context, (CoroutineScope3) serviceComponent.vpnTunnel.get(), (CryptoService) serviceComponent.trafficMeter.get(), (AppConfig) serviceComponent.networkClient.get());
            case 32:
                return new CoroutineScope3();
            case 33:
                return new CryptoService();
            case 34:
                // Device identity keys are name-based UUIDs of the package name and the app name.
                RetrofitFactory retrofitFactory = (RetrofitFactory) serviceComponent.eventBus.get();
                // The key is derived from what StringUtils.replace returns for ".stage" and "",
                // not from the raw package name. The result is encoded as UTF-8 bytes before
                // hashing.
                String packageName = serviceComponent.application.context.getPackageName();
                packageName.getClass();
                String replace = StringUtils.replace(packageName, ".stage", "");
                Charset charset = CharsetHolder.UTF_8;
                byte[] bytes = replace.getBytes(charset);
                bytes.getClass();
                // UUID.nameUUIDFromBytes is deterministic, so the same bytes give the same UUID on
                // every run and every device.
                String uuid = UUID.nameUUIDFromBytes(bytes).toString();
                uuid.getClass();
                // The second key is hashed from a fixed literal, so it does not vary with the
                // package.
                byte[] bytes2 = "Example Shield Client".getBytes(charset);
                bytes2.getClass();
                String uuid2 = UUID.nameUUIDFromBytes(bytes2).toString();
                uuid2.getClass();
                // Both UUID strings are null-checked, then bundled into DeviceIdentityKeys in
                // package, app order.
                return new CallOwner(retrofitFactory, new DeviceIdentityKeys(uuid, uuid2), serviceComponent.createHttpSession());
            case 35:
                return new UsageStats();
            case 36:
                return new AdsConfig();
            case 37:
                // statsCollector is read as the RateUsController, which case 38 builds from the
                // settings store.
                return new ReportClient((AppSettingsStore) serviceComponent.httpClient.get(), (RateUsController) serviceComponent.statsCollector.get(), (CoroutineScope) serviceComponent.cacheStore.get());
            case 38:
                return new RateUsController((AppSettingsStore) serviceComponent.httpClient.get());
            case 39:
                // Reuses the subscriptionStore client, which case 27 also uses. sessionCookieJar
                // is passed wrapped.
                return new VpnHttpClients((HttpClientFactory) serviceComponent.subscriptionStore.get(), ConnectionProvider.of(serviceComponent.sessionCookieJar));
            case 40: {
                // Uses the shortest limits: 3 for connect, write and read, and 4 for the whole
                // call.
                RetryInterceptor retryInterceptor = (RetryInterceptor) serviceComponent.analyticsTracker.get();
                retryInterceptor.getClass();
                HttpClientBuilder clientBuilder = new HttpClientBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                unit.getClass();
                clientBuilder.connectTimeout = TimeoutUtils.checkDuration(3L);
                unit.getClass();
                clientBuilder.writeTimeout = TimeoutUtils.checkDuration(3L);
                unit.getClass();
                clientBuilder.readTimeout = TimeoutUtils.checkDuration(3L);
                unit.getClass();
                clientBuilder.callTimeout = TimeoutUtils.checkDuration(4L);
                // Keeps zero idle connections. The 1 here is in SECONDS, because it reuses unit,
                // whereas cases 13 and 28 pass MINUTES.
                clientBuilder.connectionPool = new IdleConnectionPool(0, 1L, unit);
                clientBuilder.interceptors.add(retryInterceptor);
                return new HttpClientFactory(clientBuilder);
            }
            case 41:
                // Nine dependencies are fetched. tunnelConfig is passed wrapped.
                return new SubscriptionManager((VpnController) serviceComponent.listenerRegistry.get(), (CoroutineScope) serviceComponent.cacheStore.get(), (VpnLimitsSource) serviceComponent.vpnProfile.get(), (VpnLocationCache) serviceComponent.paymentClient.get(), (LocalStore) serviceComponent.dataSource.get(), (AnalyticsReporter) serviceComponent.appConfig.get(), (AccessibilityStateSync) serviceComponent.deviceIdentity.get(), (NotificationStore) serviceComponent.networkTypeProvider.get(), (UsageRepository) serviceComponent.connectionStateStore.get(), ConnectionProvider.of(serviceComponent.tunnelConfig));
            case 42:
                // Five dependencies are fetched. The four bindings wrapped at the end are not
                // resolved while the manager is built.
                return new VpnLimitsManager((CoroutineScope) serviceComponent.cacheStore.get(), (LocalStore) serviceComponent.dataSource.get(), (MeteringStore) serviceComponent.proxyConfig.get(), (AppSettingsStore) serviceComponent.httpClient.get(), (RemoteConfigRepository) serviceComponent.featureFlags.get(), ConnectionProvider.of(serviceComponent.listenerRegistry), ConnectionProvider.of(serviceComponent.protocolSelector), ConnectionProvider.of(serviceComponent.packetFilter), ConnectionProvider.of(serviceComponent.tunnelConfig));
            case 43: {
                // The store is chosen by whether the device id store currently holds an id. Only
                // the chosen binding's get() is called.
                DeviceIdStore deviceIdStore = (DeviceIdStore) serviceComponent.serverSelector.get();
                ConnectionProvider primaryStore = ConnectionProvider.of(serviceComponent.routeSource);
                ConnectionProvider fallbackStore = ConnectionProvider.of(serviceComponent.fallbackRoute);
                deviceIdStore.getClass();
                MeteringStore meteringStore;
                // A null currentId selects fallbackRoute and logs a warning. Any non-null id,
                // including an empty one, selects routeSource.
                if ((String) deviceIdStore.currentId.getValue() == null) {
                    Object fallback = fallbackStore.get();
                    MeteringRepository meteringRepository = (MeteringRepository) fallback;
                    AppLog.logger.warn("no usable device id -> metering on this device");
                    fallback.getClass();
                    // Whichever binding is used must yield a MeteringStore, or this cast throws
                    // ClassCastException.
                    meteringStore = (MeteringStore) fallback;
                } else {
                    Object primary = primaryStore.get();
                    primary.getClass();
                    meteringStore = (MeteringStore) primary;
                }
                // Logs the simple class name of the chosen store, so the log shows which branch
                // won.
                AppLog.logger.info(StringHelpers.concat("vpn limit store: ", Reflect.of(meteringStore.getClass()).getSimpleName()));
                return meteringStore;
            }
            case 44:
                return new DeviceIdStore(serviceComponent.application.context);
            case 45:
                // LimitApi combines the RetrofitFactory, a fresh HTTP session, the device id store
                // and remote config. BackendTotalsSource wraps it with the settings store.
                return new BackendTotalsSource(new LimitApi((RetrofitFactory) serviceComponent.eventBus.get(), serviceComponent.createHttpSession(), (DeviceIdStore) serviceComponent.serverSelector.get(), (RemoteConfigRepository) serviceComponent.featureFlags.get()), (AppSettingsStore) serviceComponent.httpClient.get());
            case 46:
                return new MeteringRepository((AppSettingsStore) serviceComponent.httpClient.get(), (RemoteConfigRepository) serviceComponent.featureFlags.get());
            case 47:
                return new ContextHolder(serviceComponent.application.context);
            case 48:
                return new LimitsWorkScheduler(serviceComponent.application.context);
            case 49:
                return new AdManager(serviceComponent.application.context, (AppConfig) serviceComponent.networkClient.get());
            case 50:
                // sessionStore is read as the AppContextHolder type that case 0 builds, and
                // dnsCache as the PreferenceStore from case 51.
                return new AccessibilityStateSync((AppContextHolder) serviceComponent.sessionStore.get(), (LocalStore) serviceComponent.dataSource.get(), (AppSettingsStore) serviceComponent.httpClient.get(), (PreferenceStore) serviceComponent.dnsCache.get());
            case 51:
                return new PreferenceStore(serviceComponent.application.context, (AppConfig) serviceComponent.networkClient.get());
            case 52:
                return new NotificationStore();
            case 53:
                return new UsageRepository((VpnController) serviceComponent.listenerRegistry.get(), (LocalStore) serviceComponent.dataSource.get());
            case 54:
                // workerPool is passed wrapped, so the AuthManager is not resolved here.
                return new AccessTokenRetriever((LocalStore) serviceComponent.dataSource.get(), ConnectionProvider.of(serviceComponent.workerPool));
            case 55:
                // Null-checks the companion before the manager is constructed.
                VpnSessionManager.Companion.getClass();
                // quotaChecker is read as the KeyPairManager type that case 31 builds.
                return new VpnSessionManager((RetrofitFactory) serviceComponent.eventBus.get(), serviceComponent.createHttpSession(), (VpnLocationCache) serviceComponent.paymentClient.get(), (CallOwner) serviceComponent.licenseService.get(), (KeyPairManager) serviceComponent.quotaChecker.get(), (SessionStore) serviceComponent.contentResolver.get(), (LocationService) serviceComponent.clockSource.get(), (UserDataRepository) serviceComponent.syncScheduler.get(), (LocalStore) serviceComponent.dataSource.get(), (AppConfig) serviceComponent.networkClient.get());
            case 56:
                AppSettingsStore appSettingsStore2 = (AppSettingsStore) serviceComponent.httpClient.get();
                LocalStore localStore = (LocalStore) serviceComponent.dataSource.get();
                InstalledAppsLoader installedAppsLoader = (InstalledAppsLoader) serviceComponent.crashReporter.get();
                // crashReporter is read as the InstalledAppsLoader type that case 57 builds.
                return new ChangeNotifier(appSettingsStore2, localStore, installedAppsLoader);
            case 57:
                return new InstalledAppsLoader(serviceComponent.application.context);
            case 58:
                return new DnsStore(serviceComponent.application.context);
            case 59:
                // Cases 59 and 63 to 65 build ServiceFactory variants 0 to 3, each holding this
                // provider.
                return new ServiceFactory(this, (byte) 0);
            case 60:
                // ObjectHolder variant 24 is built inline, and localeProvider is passed wrapped.
                return new SpeedTestScheduler((CoroutineScope) serviceComponent.cacheStore.get(), (VpnController) serviceComponent.listenerRegistry.get(), (FeatureCache) serviceComponent.screenRecorder.get(), (LocalStore) serviceComponent.dataSource.get(), new ObjectHolder(serviceComponent.application.context, (byte) 24), (AppSettingsStore) serviceComponent.httpClient.get(), (LocationService) serviceComponent.clockSource.get(), ConnectionProvider.of(serviceComponent.localeProvider));
            case 61:
                return new FeatureCache((RetrofitFactory) serviceComponent.eventBus.get(), (ServerRegistry) serviceComponent.deviceInfo.get());
            case 62:
                return new StatusStore(serviceComponent.application.context);
            case 63:
                return new ServiceFactory(this, (byte) 1);
            case 64:
                return new ServiceFactory(this, (byte) 2);
            case 65:
                return new ServiceFactory(this, (byte) 3);
            case 66:
                // ClientOptions is built inline with variant 4 and false.
                return new TunnelManager((LocalStore) serviceComponent.dataSource.get(), (AppSettingsStore) serviceComponent.httpClient.get(), new ClientOptions(serviceComponent.application.context, (byte) 4, false));
            case 67:
                return new ClockSync((AnalyticsReporter) serviceComponent.appConfig.get());
            case 68:
                return new AppStateProvider((BillingRepositoryImpl) serviceComponent.receiptParser.get());
            case 69:
                return new BillingRepositoryImpl((AnalyticsReporter) serviceComponent.appConfig.get(), (UserDataRepository) serviceComponent.syncScheduler.get(), (RemoteConfigRepository) serviceComponent.featureFlags.get(), (CoroutineScope) serviceComponent.cacheStore.get(), (FileStore) serviceComponent.purchaseVerifier.get(), (PreferenceStore) serviceComponent.dnsCache.get());
            case 70:
                return new FileStore(serviceComponent.application.context);
            case 71:
                return new ChannelHolder();
            case 72:
                // This RequestBuilder uses the four-argument constructor, not the byte-tagged one
                // used for HTTP APIs. vpnProfile is passed wrapped.
                return new ConsentStore((LocalStore) serviceComponent.dataSource.get(), new RequestBuilder((AppSettingsStore) serviceComponent.httpClient.get(), serviceComponent.createNetworkConfig(), (LocalStore) serviceComponent.dataSource.get(), ConnectionProvider.of(serviceComponent.vpnProfile)));
            case 73:
                return new BackgroundStore(serviceComponent.application.context);
            case 74:
                return new SettingsStore(serviceComponent.application.context);
            case 75: {
                // workerPool is read twice: once for the repository and once for the
                // AccountRegistrar below.
                AuthManager authManager = (AuthManager) serviceComponent.workerPool.get();
                AppSettingsStore settingsStore = (AppSettingsStore) serviceComponent.httpClient.get();
                BillingRepositoryImpl billingRepository = (BillingRepositoryImpl) serviceComponent.receiptParser.get();
                AccountRegistrar.Companion.getClass();
                AccountRegistrar accountRegistrar = new AccountRegistrar((AuthManager) serviceComponent.workerPool.get(), (UserDataRepository) serviceComponent.syncScheduler.get());
                return new ServerListRepository(authManager, settingsStore, billingRepository, accountRegistrar, (UsageStats) serviceComponent.telemetryHub.get());
            }
            // The three bindings are fetched and null-checked but not passed on. The same
            // EmptyProviders.INSTANCE is returned every time.
            case 76: {
                VpnController vpnController = (VpnController) serviceComponent.listenerRegistry.get();
                SessionStore sessionStore = (SessionStore) serviceComponent.contentResolver.get();
                LocationService locationService = (LocationService) serviceComponent.clockSource.get();
                vpnController.getClass();
                sessionStore.getClass();
                locationService.getClass();
                return EmptyProviders.INSTANCE;
            }
            case 77:
                return new LocaleStore(serviceComponent.application.context);
            case 78:
                return new RegionStore((AppSettingsStore) serviceComponent.httpClient.get(), (CoroutineScope) serviceComponent.cacheStore.get());
            case 79:
                // keyAlias is read as the ProfileRepository type that case 80 builds.
                return new FieldPair((VpnController) serviceComponent.listenerRegistry.get(), (ProfileRepository) serviceComponent.keyAlias.get());
            case 80:
                // keyStore is read as HeaderProvider, and imageLoader as the CountryRegistry from
                // case 24.
                return new ProfileRepository((HeaderProvider) serviceComponent.keyStore.get(), serviceComponent.application.context, (CountryRegistry) serviceComponent.imageLoader.get());
            case 81:
                return new ClockStore();
            case 82:
                return new Telemetry();
            case 83:
                return new BillingManager((BillingRepositoryImpl) serviceComponent.receiptParser.get());
            // Reached by any id outside 0..83, including negative ones from wrapped ints. The
            // AssertionError carries the id boxed as a Byte.
            default:
                throw new AssertionError(Byte.valueOf(this.providerId));
        }
    }
}
