package unnamed

import androidx.work.ListenableWorker

/**
 * The VPN limits as the limit workers drive them: the daily reset, the usage report and the
 * refresh of the limits from the server.
 */
interface VpnLimitsSource {
    /** Clears the stored limits state at the day boundary. */
    suspend fun resetState()

    /** Sends the usage not reported yet; the result tells the report worker to stop or retry. */
    suspend fun reportUsage(): ListenableWorker.Result

    /** Fetches the current limits from the server; the result tells the retrieve worker to stop or retry. */
    suspend fun refresh(): ListenableWorker.Result
}
