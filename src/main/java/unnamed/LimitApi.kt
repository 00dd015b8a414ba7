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
    override val supportsOffline: Boolean = false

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
            return FreeVpnLimitsData(
                connectionTimeLimit = connectionTimeLimit,
                connectionTimeUsed = remainingTime,
                trafficBytesLimit = trafficBytesLimit,
                trafficBytesUsed = remainingTraffic,
            )
        }
    }

    /**
     * Each call runs its blocking counterpart on the IO dispatcher.
     */
    public override suspend fun load(entitlement: Value): Result<Unit> =
        withContext(Dispatchers.IO) { loadSync(entitlement) }

    public override suspend fun sync(): Result<FreeVpnLimitsData?>? =
        withContext(Dispatchers.IO) { syncSync() }

    public override suspend fun fetch(): Result<FreeVpnLimitsData> =
        withContext(Dispatchers.IO) { fetchSync() }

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
