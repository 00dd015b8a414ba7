package unnamed

/**
 * The VPN limits as the limit workers drive them: the daily reset, the usage report and the
 * refresh of the limits from the server.
 */
interface VpnLimitsSource {
    /** Clears the stored limits state at the day boundary. */
    suspend fun resetState()

    /** Sends the usage not reported yet. */
    suspend fun reportUsage()

    /** Fetches the current limits from the server. */
    suspend fun refresh()
}
