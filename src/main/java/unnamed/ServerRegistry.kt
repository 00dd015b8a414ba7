package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ServerRegistry(
    private val scope: CoroutineScope,
    private val locationApi: GeoApi,
    private val locationStore: AppSettingsStore,
    private val vpnDetector: LocationService
) {
    /**
     * Empty strings mean "not known yet"; awaitLocation and getLocationOrNull treat an empty
     * locationCode as absent.
     */
    private val stateFlow = MutableStateFlow(OriginalLocationInfo("", ""))

    val state: StateFlow<OriginalLocationInfo> = stateFlow.asStateFlow()

    /** The same location as [state], as the home screen reads it. */
    val data: StateFlow<OriginalLocationInfo> get() = state

    private val gate = Mutex()

    @Volatile private var resolved: Boolean = false
    @Volatile private var lastFailureTime: Long = 0L

    // Starts a background lookup unless one already succeeded or is running.
    fun launchRefreshIfNeeded() {
        // isLocked is only a hint. A racing launch still rechecks resolved under the lock and
        // returns early.
        if (!resolved && !gate.isLocked) {
            scope.launch { lookupWithTimeout(LOOKUP_TIMEOUT_MILLIS) }
        }
    }

    // Returns the known or stored location; without one, waits for a lookup.
    suspend fun awaitLocation(): String {
        val cached = stateFlow.value.locationCode
        if (cached.isNotEmpty()) {
            launchRefreshIfNeeded()
            return cached
        }

        val datastoreAddress = fetchAndStoreAddress()
        if (datastoreAddress.isNotEmpty()) {
            launchRefreshIfNeeded()
            return datastoreAddress
        }

        // This can still leave the code empty: a VPN is active, a failure is within the cooldown,
        // or the lookup throws.
        lookupWithTimeout(LOOKUP_TIMEOUT_MILLIS)
        return stateFlow.value.locationCode
    }

    suspend fun getLocationOrNull(): String? {
        val flowAddress = stateFlow.value.locationCode
        val address = flowAddress.ifEmpty {
            fetchAndStoreAddress()
        }
        launchRefreshIfNeeded()
        return address.ifEmpty { null }
    }

    /** The stored location's copy under the name its resume frame (RetryingContinuation) re-enters it by. */
    suspend fun fetch(): String = fetchAndStoreAddress()

    // timeoutMillis is the minimum time to wait after a failed lookup before trying again.
    private suspend fun lookupWithTimeout(timeoutMillis: Long) {
        gate.withLock {
            if (resolved) return

            if (vpnDetector.isVpnActive()) {
                AppLog.logger.debug("OriginalLocation: VPN is on, no lookup")
                return
            }

            // After a failure at time T, retries are refused until T + 30 000 ms. Since
            // lastFailureTime starts at 0, the first lookup always proceeds.
            if (System.currentTimeMillis() - lastFailureTime < timeoutMillis) {
                AppLog.logger.debug("OriginalLocation: the last lookup failed too recently")
                return
            }

            val response = try {
                locationApi.fetchLocation()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.logger.error(e, "OriginalLocation: lookup failed")
                lastFailureTime = System.currentTimeMillis()
                return
            }

            // Checked again because a VPN may come up while fetchLocation suspends. resolved stays
            // false, so a later call can retry.
            if (vpnDetector.isVpnActive()) {
                AppLog.logger.debug("OriginalLocation: a VPN came up during the lookup, answer dropped")
                return
            }

            // Once true, no further lookup runs for the life of this instance.
            resolved = true
            locationStore.setLocationCity(response.locationCode)
            stateFlow.value = OriginalLocationInfo(
                response.ip, response.locationCode
            )
            AppLog.logger.debug("OriginalLocation: ${stateFlow.value}")
        }
    }

    // Copies the stored location into the state when the state has none yet.
    private suspend fun fetchAndStoreAddress(): String {
        // No stored value yields "", which callers treat as absent.
        val address = locationStore.locationCity.firstOrNull() ?: return ""
        // Atomic update keeps a code a concurrent lookup already set and fills it only when empty.
        // Returns whichever code ends up in the state.
        return stateFlow.updateAndGet { state ->
            OriginalLocationInfo(state.ip, state.locationCode.ifEmpty { address })
        }.locationCode
    }

    private companion object {
        const val LOOKUP_TIMEOUT_MILLIS = 30_000L
    }
}
