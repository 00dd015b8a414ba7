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
    /** Whether a screen has work running that the user waits for (its loading dialog shows). */
    public final MutableStateFlow<Boolean> busy = StateFlowKt.MutableStateFlow(false);

    public final void setBusy(boolean value) {
        busy.setValue(value);
    }
}
