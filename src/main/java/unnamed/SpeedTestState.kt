package unnamed

/**
 * The speed-test scheduler's pause: [stopCount] counts toward it and [resetAtMillis] is when a
 * pause ends (0 when none is on); both are cleared when it ends or new test parameters come.
 * It also carries the tunnel session's traffic counters ([downloaded], [uploaded]).
 */
class SpeedTestState {
    @Volatile
    var stopCount: Int = 0

    @Volatile
    var resetAtMillis: Long = 0L

    /** Bytes received through the tunnel in this session, as the tunnel last counted them. */
    @Volatile
    var downloaded: Long = 0L

    /** Bytes sent through the tunnel in this session. */
    @Volatile
    var uploaded: Long = 0L

    override fun toString(): String = "SpeedTestState(stopCount=$stopCount, resetAtMillis=$resetAtMillis)"
}
