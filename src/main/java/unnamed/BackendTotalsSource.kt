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
    override fun isStoreOnDevice(): Boolean = false

    override suspend fun fetch(): Result<FreeVpnLimitsData> =
        remember(source.fetch())

    override suspend fun loadStoredLimits(): FreeVpnLimitsData {
        val limits = source.storedLimits()
        // Limits come from the backend but usage from the locally kept totals, which may lag
        // behind the backend.
        val usage = totals()
        return FreeVpnLimitsData(limits.connectionTimeSecondsLimit, usage.timeSeconds, limits.trafficBytesLimit, usage.trafficBytes)
    }

    /** Reports [usage] to the backend, then reads the figures after it. */
    override suspend fun report(usage: Value): Result<FreeVpnLimitsData> =
        remember(source.load(usage).fold({ source.fetch() }, { Result.failure(it) }))

    /** Saves the usage of a successful result locally and hands the result back unchanged. */
    suspend fun remember(result: Result<FreeVpnLimitsData>): Result<FreeVpnLimitsData> {
        // A failed result leaves the stored totals untouched, so the last known usage survives.
        result.onSuccess {
            save(Value(it.connectionTimeSecondsUsed, it.trafficBytesUsed))
        }
        return result
    }

    /** Writes the totals; a failure is only logged. */
    suspend fun save(totals: Value) {
        try {
            db.write(AppSettingsStore.FREE_USAGE_TOTALS, totals)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error(e, "could not remember the backend's totals")
        }
    }

    /** The last totals the backend gave us, or [Value.EMPTY] when they cannot be read. */
    suspend fun totals(): Value =
        try {
            // Any read failure falls back to EMPTY, so callers see zero usage instead of an error.
            db.read(AppSettingsStore.FREE_USAGE_TOTALS)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.error(e, "could not read the backend's last totals")
            Value.EMPTY
        }

    /** The last totals the backend gave us, under the name ReturnContinuation resumes it by. */
    suspend fun readLastTotals(): Value = totals()
}
