package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

/**
 * The free tier's metering kept on this device, used when the device has no usable id for the
 * backend. The caps come from the remote config; the amounts used today are the settings
 * store's usage group, which reads as zero again on a new local day.
 */
class MeteringRepository(
    private val settings: AppSettingsStore,
    private val remoteConfig: RemoteConfigRepository,
) : MeteringStore {

    /** The limits live here, so the day boundary resets them on this device. */
    override fun isStoreOnDevice(): Boolean = true

    override suspend fun fetch(): Result<FreeVpnLimitsData> =
        try {
            // first() reads today's usage once rather than collecting the flow.
            Result.success(limitsWith(settings.vpnUsage.first()))
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled caller stops instead of receiving a failure
            // Result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    /** The fetch under the name its resume frame (SuspendedContinuation) re-enters it by. */
    @JvmName("load")
    suspend fun load(): Result<FreeVpnLimitsData> = fetch()

    /** The same figures as [fetch]; usage that cannot be read counts as none. */
    override suspend fun loadStoredLimits(): FreeVpnLimitsData =
        fetch().getOrElse {
            AppLog.error(it, "could not read the usage kept on this device")
            // When usage cannot be read, the caps are still reported, with Value.EMPTY as the used
            // amounts.
            limitsWith(Value.EMPTY)
        }

    /**
     * Adds [usage] to today's amounts. The settings store adds what a reading grew by since the
     * reading before; passing today's total plus [usage] keeps both readings equal, so exactly
     * [usage] is added.
     */
    override suspend fun report(usage: Value): Result<FreeVpnLimitsData> =
        try {
            val today = settings.vpnUsage.first()
            // For example, today holds 600 s and 1000 bytes and usage adds 60 s and 500 bytes.
            // Writing 660 s and 1500 bytes makes the store add exactly 60 s and 500 bytes.
            val total = settings.updateVpnUsage(
                Value(today.timeSeconds + usage.timeSeconds, today.trafficBytes + usage.trafficBytes)
            )
            Result.success(limitsWith(total))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    /** A cap the remote config leaves out counts as 0. */
    private suspend fun limitsWith(used: Value): FreeVpnLimitsData {
        // The caps are read from the remote config on every call, so a config change shows at the
        // next fetch.
        val caps = remoteConfig.getFreeVpnLimitation()
        return FreeVpnLimitsData(
            caps.connectionTimeLimit ?: 0L,
            used.timeSeconds,
            caps.trafficBytesLimit ?: 0L,
            used.trafficBytes,
        )
    }
}
