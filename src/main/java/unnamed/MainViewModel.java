package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The activity's view model, shared with the screens that ask for it (the paywall, the welcome,
 * browser, dev-options and report-issue screens). Its component provider builds it from the tunnel
 * service, locations, analytics, country registry, locale store, VPN controller, interactor, state
 * holder, ads config and the application; those types, and the members built from them, join it as
 * they come into the build. The screens that share it with
 * the activity name it after their use (the session, the device, the shared view model).
 */
public final class MainViewModel extends BaseViewModel {
    public final VpnTunnelService tunnelService;
    public final LocationViewModel locations;
    public final Analytics analytics;
    public final CountryRegistry countries;
    public final LocaleStore localeStore;
    public final VpnController vpnController;
    public final AppInteractor interactor;
    public final LocalStore stateHolder;
    public final AdsConfig adsConfig;
    public final android.content.Context application;

    /**
     * All ten dependencies are kept exactly as given, and none of them is checked for null.
     */
    public MainViewModel(VpnTunnelService tunnelService, LocationViewModel locations, Analytics analytics, CountryRegistry countries, LocaleStore localeStore, VpnController vpnController, AppInteractor interactor, LocalStore stateHolder, AdsConfig adsConfig, android.content.Context application) {
        this.tunnelService = tunnelService;
        this.locations = locations;
        this.analytics = analytics;
        this.countries = countries;
        this.localeStore = localeStore;
        this.vpnController = vpnController;
        this.interactor = interactor;
        this.stateHolder = stateHolder;
        this.adsConfig = adsConfig;
        this.application = application;
    }

    /** Whether a screen has work running that the user waits for (its loading dialog shows). */
    public final MutableStateFlow<Boolean> busy = StateFlowKt.MutableStateFlow(false);

    /**
     * There is one flag for every screen that shares this view model, and the last value set wins.
     * A StateFlow also drops a value equal to the one it holds, so setting the same value emits
     * nothing.
     */
    public final void setBusy(boolean value) {
        busy.setValue(value);
    }
}
