package unnamed

import java.util.concurrent.CancellationException

/**
 * Reads and stores free-tier usage through [source], and keeps the usage it last reported in [db].
 */
class BackendTotalsSource(
    val source: LimitApi,
    val db: AppSettingsStore,
) : MeteringStore {

    /**
     * Always false, regardless of whether totals were saved.
     */
    override val isReady: Boolean get() = false

    override suspend fun readTotals(): Result<FreeVpnLimitsData> =
        remember(source.readTotals())

    override suspend fun fetchTotals(): FreeVpnLimitsData {
        val limits = source.fetchTotals()
        // Limits come from the backend but usage from the locally kept totals, which may lag
        // behind the backend.
        val usage = totals()
        return FreeVpnLimitsData(
            connectionTimeLimitSeconds = limits.connectionTimeLimitSeconds,
            connectionTimeUsageSeconds = usage.connectionTimeSeconds,
            trafficBytesLimit = limits.trafficBytesLimit,
            trafficBytesUsage = usage.trafficBytes,
        )
    }

    override suspend fun store(usage: FreeUsageTotals): Result<FreeVpnLimitsData> =
        remember(source.store(usage))

    /** Saves the usage of a successful result locally and hands the result back unchanged. */
    suspend fun remember(result: Result<FreeVpnLimitsData>): Result<FreeVpnLimitsData> {
        // A failed result leaves the stored totals untouched, so the last known usage survives.
        result.onSuccess {
            save(FreeUsageTotals(it.connectionTimeUsageSeconds, it.trafficBytesUsage))
        }
        return result
    }

    /** Writes the totals; a failure is only logged. */
    suspend fun save(totals: FreeUsageTotals) {
        try {
            db.write(AppSettingsStore.FREE_USAGE_TOTALS, totals)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error(e, "could not remember the backend's totals")
        }
    }

    /** The last totals the backend gave us, or [FreeUsageTotals.EMPTY] when they cannot be read. */
    suspend fun totals(): FreeUsageTotals =
        try {
            // Any read failure falls back to EMPTY, so callers see zero usage instead of an error.
            db.read(AppSettingsStore.FREE_USAGE_TOTALS)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error(e, "could not read the backend's last totals")
            FreeUsageTotals.EMPTY
        }
}
