package unnamed

/**
 * The stored speed-test window: first is when the window (opened by the remote feature for some
 * hours) ends, second and third when a test last ran through the VPN and directly, 0 for never.
 * The store keeps the three as they are named here.
 */
data class SpeedTestWindow(val first: Long, val second: Long, val third: Long) {

    /** When the window ends. */
    val validUntil: Long get() = first

    /** When a test through the VPN last ran (0 for never). */
    val vpnOnCompletedAt: Long get() = second

    /** When a direct test last ran (0 for never). */
    val vpnOffCompletedAt: Long get() = third

    /** The window with the run time of a test of this kind set to now. */
    fun updatedFor(params: SpeedTestParams): SpeedTestWindow {
        // One wall-clock read, in epoch milliseconds.
        val now = System.currentTimeMillis()
        // Only the time for this test's kind changes; validUntil and the other kind's time stay as
        // they were.
        return if (params.isVpn) copy(second = now) else copy(third = now)
    }
}
