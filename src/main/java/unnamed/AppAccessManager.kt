package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Determines the current app access status and syncs safe browsing lists.
 */
class AppAccessManager(
    appConfig: AppConfig,
    val scope: CoroutineScope,
    val dataSource: VpnLocationCache,
    val locationFactory: LocationViewModel,
    settings: ConfigKeys,
    val storage: VpnLimitsSource,
    catalog: CallOwner,
    val actionFilter: ActionFilter,
    val packageProvider: StateHolder,
    val premiumProvider: StateHolder,
    val unlimitedProvider: StateHolder,
    val exchangeProvider: StateHolder,
    val safeBrowsingProvider: StateHolder,
    val dispatcherProvider: StateHolder,
    val allowedAppsProvider: StateHolder
) {
    companion object {
        @JvmField
        val CHECK_INTERVAL = DelayUtil.toDuration(5, TimeUnitKind.MINUTES)
    }

    val packageName: String = appConfig.packageName

    val settingsState = settings.state

    /**
     * Checks app access status
     */
    suspend fun checkAccess(): Any {
        // Run before the exchange and run again when an exchange attempt does not succeed.
        syncSafeBrowsing()
        packageProvider.get()
        val exchange = (exchangeProvider.get() as TokenExchanger).exchange()
        if (exchange != null) {
            if (exchange is ExchangeSuccess) {
                AppLog.d("access: premium, by the exchange just made")
                // A successful exchange grants access without reading the stored status or the
                // unlimited flag.
                return AccessGranted
            }
            syncSafeBrowsing()
        }
        val statusSource = premiumProvider.get() as AccessStatusSource
        val statusStore = statusSource as AccessStatusStore
        // skipRecheck is true when this refresh reports false, which blocks the second refresh
        // below.
        val skipRecheck = !(statusStore.refresh(Durations.DEFAULT_AGE) as Boolean)
        val unlimitedState = unlimitedProvider.get() as UsageState
        // Unlimited usage grants access whatever the stored status is.
        if (FlowReader.firstValue(FlowBridge.observe(unlimitedState)) as Boolean) {
            AppLog.d("access: unlimited")
            return AccessGranted
        }
        var status = FlowReader.firstValue(statusStore.status) as AccessStatus
        // An inactive status gets at most one extra refresh, limited by CHECK_INTERVAL, before it
        // is judged.
        if (!status.isActive() && !skipRecheck) {
            statusStore.refresh(CHECK_INTERVAL)
            status = FlowReader.firstValue(statusStore.status) as AccessStatus
        }
        AppLog.d("access: $status")
        val cause = AccessRules.denialFor(status)
        // A null cause from AccessRules means the status is allowed.
        if (cause != null) {
            return AccessDenied(DenialCause(cause))
        }
        return AccessGranted
    }

    suspend fun syncLocations() {
        locationFactory.refresh(true)
    }

    suspend fun findLocation(key: String): Any? {
        return (locationFactory.loadAll() as Map<*, *>)[key]
    }

    /**
     * Get allowed apps for global whitelist
     */
    suspend fun getAllowedApps(): Set<String>? {
        return try {
            val source = allowedAppsProvider.get() as AllowedAppsSource
            source.processChanges() as Set<String>?
        } catch (e: CancellationException) {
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
        try {
            val sync = safeBrowsingProvider.get() as SafeBrowsingSync
            sync.syncAccessibilityState()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.e(e, "SafeBrowsing sync failed")
        }
    }

}
