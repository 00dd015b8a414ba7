package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * View model binding 0 of the view-model component, the dev-options screen's: holds the device's
 * accessibility state, the access-token retriever, usage and the app interactor, and runs the
 * screen's debug actions on them (the activity's view model [MainViewModel] gives the rest).
 */
class DevOptionsViewModel(
    @JvmField val stateSync: AccessibilityStateSync,
    @JvmField val helper: ErrorWrapper,
    @JvmField val tokenRetriever: AccessTokenRetriever,
    @JvmField val usageRepository: UsageRepository,
    @JvmField val interactor: AppInteractor,
) : CloseableHolder() {

    /**
     * Read on every access. A configKeys of another type throws ClassCastException.
     */
    private val settings: AppSettingsStore get() = interactor.configKeys as AppSettingsStore

    private fun run(name: String, block: suspend () -> Unit) {
        // Launched in viewModelScope, so an action is cancelled when the model is cleared. The
        // name is logged before the action runs.
        viewModelScope.launch {
            AppLog.debug("dev options: $name")
            block()
        }
    }

    /** Sends the VPN usage not reported yet. */
    fun reportVpnTraffic(main: MainViewModel) = run("report vpn traffic") {
        // The result of reportUsage is only logged.
        AppLog.debug("report vpn traffic -> ${main.interactor.limits.reportUsage()}")
    }

    /** Zeroes the stored usage counters and the day's limits state. */
    fun resetVpnUsage(main: MainViewModel) = run("reset vpn usage") {
        // The stored counters are cleared first, then the limits state in memory.
        settings.clearVpnUsage()
        main.interactor.limits.resetState()
    }

    /** Asks the server for the account's state (premium, limits) now. */
    fun requestCheckUserState() = run("check user state") {
        (tokenRetriever.tokenProvider.get() as AuthManager).refreshAccountState()
    }

    /** Opens the store's subscriptions page. */
    fun manageSubscriptions(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from any context, not only an activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Shows the app's loading state for a few seconds. */
    fun testLoading(main: MainViewModel) = run("test loading") {
        main.setBusy(true)
        // The finally block clears busy even when the action is cancelled during the 3-second
        // wait.
        try {
            delay(3000)
        } finally {
            main.setBusy(false)
        }
    }

    fun clearOwnerId() = run("clear owner id") { settings.clearUserId() }

    /** The anonymous account's id and token both go, so the next start registers a new one. */
    fun clearAnonymousToken() = run("clear anonymous token") {
        settings.clearUserId()
        settings.clearAccessToken()
    }

    fun clearAccessToken() = run("clear access token") { settings.clearAccessToken() }

    /** Forgets the account's entitlement (premium state) until it is fetched again. */
    fun clearUserData(main: MainViewModel) = run("clear user data") { main.stateHolder.setEntitlement(null) }

    fun clearLocations(main: MainViewModel) = run("clear locations") { main.tunnelService.clearLocationsCache() }
}
