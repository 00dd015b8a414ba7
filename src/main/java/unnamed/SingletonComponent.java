package unnamed;

import javax.inject.Provider;

/**
 * The app-wide DI component as the screens' view-model factories read it: a provider per binding,
 * and the app module with the context.
 */
public final class SingletonComponent {
    public final AppModule appModule;
    /**
     * Mutable and null at first: reading one before it is assigned gets null.
     */
    public Provider eventLoggerProvider;
    public Provider preferencesProvider;
    public Provider sessionStoreProvider;
    public Provider serverRepositoryProvider;
    public Provider billingProvider;
    public Provider deviceInfoProvider;
    public Provider connectionManagerProvider;
    public Provider planRepositoryProvider;
    public Provider userRepositoryProvider;
    public Provider scopeProvider;
    public Provider appConfigProvider;
    public Provider serverSelectorProvider;
    public Provider subscriptionStateProvider;

    public SingletonComponent(AppModule appModule) {
        // Only the module is set here; every provider stays null until something assigns it.
        this.appModule = appModule;
    }

    /** The module that provides the application context. */
    public static final class AppModule {
        public final android.content.Context context;

        public AppModule(android.content.Context context) {
            this.context = context;
        }
    }
}
