/*
 * Decides whether the user may use the VPN and exposes the connection objects the VPN layer needs.
 * Most collaborators come in as providers, and each one is resolved with get() and cast where it
 * is used. checkAccess runs the safe browsing sync, a token exchange, the stored access status and
 * the unlimited flag in a fixed order, and returns at the first grant. Location lookups, connect
 * reports and server drops all go to the location cache.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import javax.inject.Provider

/**
 * Determines the current app access status and syncs safe browsing lists.
 */
class AppAccessManager(
    appConfig: AppConfig,
    val scope: CoroutineScope,
    val dataSource: LocationViewModel,
    val locationFactory: VpnLocationCache,
    settings: ConfigKeys,
    val storage: ReportClient,
    catalog: CallOwner,
    val actionFilter: VpnHttpClients,
    val packageProvider: ConnectionProvider,
    val premiumProvider: ConnectionProvider,
    val unlimitedProvider: ConnectionProvider,
    val exchangeProvider: ConnectionProvider,
    val safeBrowsingProvider: ConnectionProvider,
    val dispatcherProvider: ConnectionProvider,
    val allowedAppsProvider: ConnectionProvider
) : VpnComponents {
    companion object {
        /**
         * Maximum age passed to the second status refresh in checkAccess, which only happens when
         * the first reading is inactive.
         */
        val CHECK_INTERVAL: Duration = 5.minutes
    }

    val packageName: String = appConfig.packageName

    val settingsState = settings.state

    /** This app's client key, the id the backend knows this client by. */
    override val clientId: String = catalog.keys.clientKey

    /**
     * When settings is not an AppSettingsStore, collectors get a flow with just the default
     * protocol, so they still receive exactly one value.
     */
    override val protocolFlow: Flow<VpnProtocol> =
        (settings as? AppSettingsStore)?.vpnProtocol ?: flowOf(VpnProtocol.DEFAULT)

    override val sessionStats: SessionStats get() = storage

    override val locations: LocationCacheControl get() = locationFactory

    override val locationSelection: LocationSelection get() = dataSource

    /** The tunnel config calls, made by the VPN session manager (reached lazily). */
    override val configApi: Provider<VpnConfigApi> = Provider { dispatcherProvider.get() as VpnConfigApi }

    override fun reportConnected(event: ConnectedEvent) {
        locationFactory.reportConnected(event)
    }

    override fun reportServerFailure(serverName: String, location: String, config: ConnectionConfig, restart: () -> Unit) {
        // Returns to the caller at once; the drop and the restart run later in scope, and restart
        // is called only after dropServer has returned.
        scope.launch {
            val serversLeft = locationFactory.dropServer(serverName, location, config)
            AppLog.d("server $serverName of $location dropped, servers left: $serversLeft")
            restart()
        }
    }

    /**
     * Null when the code is not in the cached map; an entry that is not a LocationGroup makes the
     * cast throw.
     */
    override suspend fun getLocation(locationCode: String): LocationGroup? =
        findLocation(locationCode) as LocationGroup?

    /** The user's access applies to every location. */
    override suspend fun checkLocationAccess(location: LocationGroup): AccessResult =
        checkAccess() as AccessResult

    /**
     * Answered right away by the device object behind the safe browsing provider, without running
     * a sync first.
     */
    override fun isVpnPermissionRequired(): Boolean =
        (safeBrowsingProvider.get() as AccessibilityStateSync).device.isVpnPermissionRequired()

    /**
     * Checks app access status
     */
    suspend fun checkAccess(): Any {
        // syncSafeBrowsing logs and swallows its failures, so the check continues past this line.
        syncSafeBrowsing()
        packageProvider.get()
        val retriever = exchangeProvider.get() as AccessTokenRetriever
        val exchange = retriever.retrieveAccessToken()
        // A successful HTTP response grants access at once and skips the status store. Any other
        // non-null result runs a second sync before falling through. A null result skips both.
        if (exchange != null) {
            if (exchange is HttpResponse<*> && exchange.raw.isSuccessful) {
                AppLog.d("access: premium, by the exchange just made")
                return AccessGranted
            }
            syncSafeBrowsing()
        }
        val statusSource = premiumProvider.get() as AccessStatusSource
        val statusStore = statusSource as AccessStatusStore
        // skipRecheck is true when this first refresh returns false. For example, refresh false
        // and status inactive means no second refresh, and the inactive status is judged as it is.
        val skipRecheck = !statusStore.refresh(AccessStatusStore.DEFAULT_AGE)
        val unlimitedState = unlimitedProvider.get() as LocalStore
        // The unlimited flag grants access even when the stored status would deny it.
        if (LocalStoreExt.currentFlag(unlimitedState)) {
            AppLog.d("access: unlimited")
            return AccessGranted
        }
        var status = statusStore.status.first()
        // Only an inactive status, after a first refresh that returned true, gets one more refresh
        // with the five-minute age before the flow is read again.
        if (!status.isActive() && !skipRecheck) {
            statusStore.refresh(CHECK_INTERVAL)
            status = statusStore.status.first()
        }
        AppLog.d("access: $status")
        // A null cause means the rules found nothing to deny, so access is granted.
        val cause = AccessRules.denialFor(status)
        if (cause != null) {
            return AccessDenied(DenialCause(cause))
        }
        return AccessGranted
    }

    suspend fun syncLocations() {
        locationFactory.refresh(true)
    }

    suspend fun findLocation(key: String): Any? {
        // Loads the whole cached map and looks up the key; an unknown key gives null.
        return (locationFactory.loadAll() as Map<*, *>)[key]
    }

    /**
     * Get allowed apps for global whitelist
     */
    suspend fun getAllowedApps(): Set<String>? {
        // Failures other than cancellation return an empty set rather than null, so callers cannot
        // tell a failure from having no allowed apps.
        return try {
            val source = allowedAppsProvider.get() as ChangeNotifier
            source.processChanges()
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of becoming an
            // empty result.
            throw e
        } catch (e: Exception) {
            AppLog.e(e, "getAllowedApps failed")
            emptySet()
        }
    }

    /**
     * Sync safe browsing lists
     */
    suspend fun syncSafeBrowsing() {
        // Errors are only logged and never reach the caller; cancellation is rethrown, as in
        // getAllowedApps.
        try {
            val sync = safeBrowsingProvider.get() as AccessibilityStateSync
            sync.syncAccessibilityState()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.e(e, "SafeBrowsing sync failed")
        }
    }

}
