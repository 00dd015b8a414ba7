package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Free-tier limit store; its calls run on the IO dispatcher.
 */
public class LimitApi(
    private val preferences: RetrofitFactory,
    private val tokenProvider: CacheStorage,
    private val deviceIdSource: DeviceIdStore,
    private val remoteConfigRepository: RemoteConfigRepository,
) : MeteringStore {
    val supportsOffline: Boolean = false

    public companion object {
        /**
         * Used figures come from limits and caps from response; a cap the response leaves null
         * becomes 0.
         */
        public fun combine(limits: FreeVpnLimits, response: FreeVpnLimitation): FreeVpnLimitsData {
            val remainingTime = limits.connectionTimeUsedSec
            val remainingTraffic = limits.trafficBytesUsed
            val connectionTimeLimit = response.connectionTimeLimit ?: 0L
            val trafficBytesLimit = response.trafficBytesLimit ?: 0L
            return FreeVpnLimitsData(connectionTimeLimit, remainingTime, trafficBytesLimit, remainingTraffic)
        }
    }

    /**
     * Each call runs its blocking counterpart on the IO dispatcher.
     */
    public suspend fun load(entitlement: Value): Result<Unit> =
        withContext(Dispatchers.IO) { loadSync(entitlement) }

    public suspend fun sync(): Result<FreeVpnLimitsData?>? =
        withContext(Dispatchers.IO) { syncSync() }

    public override suspend fun fetch(): Result<FreeVpnLimitsData> =
        withContext(Dispatchers.IO) { fetchSync() }

    /** The limits live on the backend, not on this device. */
    override fun isStoreOnDevice(): Boolean = supportsOffline

    override suspend fun loadStoredLimits(): FreeVpnLimitsData = storedLimits()

    /** Reports [usage] to the backend, then reads the figures after it. */
    override suspend fun report(usage: Value): Result<FreeVpnLimitsData> =
        load(usage).fold({ fetch() }, { Result.failure(it) })

    /** Sends [entitlement] (the usage since the last report) to the backend. */
    private suspend fun loadSync(entitlement: Value): Result<Unit> = call("reportFreeUsage") {
        preferences.reportFreeUsage(
            getAccessToken("reportFreeUsage").value,
            getDeviceId(),
            FreeUsageReport(entitlement.timeSeconds, entitlement.trafficBytes),
        ).requireBody("reportFreeUsage")
        Unit
    }

    /**
     * Resets today's limits on the backend and answers with the fresh figures; null when the
     * device has no id yet, so there is nothing to reset.
     */
    private suspend fun syncSync(): Result<FreeVpnLimitsData?> {
        if (deviceIdSource.deviceId.value == null) return Result.success(null)
        return call("resetFreeUsageLimits") {
            val limits = preferences.resetFreeUsageLimits(getAccessToken("resetFreeUsageLimits").value, getDeviceId())
                .requireBody("resetFreeUsageLimits")
            combine(limits, remoteConfigRepository.getFreeVpnLimitation())
        }
    }

    /** Reads the used amounts from the backend; the caps come from the remote config. */
    private suspend fun fetchSync(): Result<FreeVpnLimitsData> = call("getFreeUsageLimits") {
        val limits = preferences.getFreeUsageLimits(getAccessToken("getFreeUsageLimits").value, getDeviceId())
            .requireBody("getFreeUsageLimits")
        combine(limits, remoteConfigRepository.getFreeVpnLimitation())
    }

    /** The caps from the remote config with nothing used, for when the backend cannot be read. */
    public suspend fun storedLimits(): FreeVpnLimitsData {
        val caps = remoteConfigRepository.getFreeVpnLimitation()
        return FreeVpnLimitsData(caps.connectionTimeLimit ?: 0L, 0L, caps.trafficBytesLimit ?: 0L, 0L)
    }

    /** Cancellation is passed on; any other failure becomes a failed result and is logged. */
    private suspend fun <T> call(name: String, block: suspend () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error(e, "$name failed")
            Result.failure(e)
        }

    /**
     * Throws IllegalArgumentException, naming the request, when no token is available.
     */
    public suspend fun getAccessToken(request: String?): AccessToken =
        requireNotNull(tokenProvider.getToken()) { "no access token for $request" }

    /**
     * Throws IllegalStateException when the device id is still null.
     */
    public suspend fun getDeviceId(): String = deviceIdSource.deviceId.value ?: error("no deviceId")
}
