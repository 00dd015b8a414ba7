package unnamed;

/**
 * The view model of the home screen, built by its assisted factory with the screen's arguments and
 * dependencies; it is cleared with its store.
 */
public final class HomeModel extends CloseableHolder {
    public final HomeArgs args;
    public final BillingClientWrapper billing;
    public final DeviceInfo deviceInfo;
    public final ConnectionManager connectionManager;
    public final AccountDependencies dependencies;
    public final Preferences preferences;
    /**
     * The screen's saved state, which survives process death while the store lives.
     */
    public final StateHandle stateHandle;
    public final AppConfig appConfig;
    public final ShareHelper shareHelper;
    public final EventLogger logger;

    /**
     * The constructor only stores the dependencies. Nothing here starts work or reads them.
     */
    public HomeModel(HomeArgs args, BillingClientWrapper billing, DeviceInfo deviceInfo, ConnectionManager connectionManager, AccountDependencies dependencies, Preferences preferences, StateHandle stateHandle, AppConfig appConfig, ShareHelper shareHelper, EventLogger logger) {
        this.args = args;
        this.billing = billing;
        this.deviceInfo = deviceInfo;
        this.connectionManager = connectionManager;
        this.dependencies = dependencies;
        this.preferences = preferences;
        this.stateHandle = stateHandle;
        this.appConfig = appConfig;
        this.shareHelper = shareHelper;
        this.logger = logger;
    }
}
