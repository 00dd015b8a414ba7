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

    /**
     * The tunnel profile the session connects with; empty while none is known, and then a
     * reconnect is never counted toward a reconnect loop.
     */
    @JvmField
    @Volatile
    var profileName: String = ""

    /** When the tunnel came up: wall-clock epoch milliseconds, null while it is not up. */
    @Volatile
    var connectedAt: Long? = null

    /** When the tunnel came up, in elapsed-realtime milliseconds; 0 while it is not up. */
    @Volatile
    var connectedElapsed: Long = 0L

    /** Bytes received and sent since the tunnel's previous count. */
    @Volatile
    var downloadedDiff: Long = 0L

    @Volatile
    var uploadedDiff: Long = 0L

    /**
     * Lists only the pause fields; the profile and traffic counters are left out.
     */
    override fun toString(): String = "SpeedTestState(stopCount=$stopCount, resetAtMillis=$resetAtMillis)"

    companion object {
        /**
         * The session's data-class copy as the tunnel's session and health monitor call it: bit n
         * of [mask] set keeps the source's value for the n-th value after [source] (bit 1 is the
         * profile name, bits 7 and 8 the connect times, 9 to 12 the traffic counters). Values 2
         * to 6 are connect parameters this build's session does not keep.
         */
        @JvmStatic
        fun copy(
            source: SpeedTestState,
            profileName: String?,
            second: Any?,
            third: Any?,
            fourth: Int,
            fifth: Int,
            sixth: Boolean,
            connectedAt: Long?,
            connectedElapsed: Long,
            downloaded: Long,
            uploaded: Long,
            downloadedDiff: Long,
            uploadedDiff: Long,
            mask: Int,
        ): SpeedTestState {
            // A fresh object: later writes to the source do not reach the copy.
            val copy = SpeedTestState()
            // stopCount and resetAtMillis always come from the source; no mask bit covers them.
            copy.stopCount = source.stopCount
            copy.resetAtMillis = source.resetAtMillis
            // Mask bit 1 (value 2) keeps the source's name, and so does a null argument, so
            // profileName never becomes null.
            copy.profileName = if (mask and 2 != 0 || profileName == null) source.profileName else profileName
            // Example: a mask of 0x180 keeps both connect times from the source and takes the four
            // traffic counters as passed.
            copy.connectedAt = if (mask and 0x80 != 0) source.connectedAt else connectedAt
            copy.connectedElapsed = if (mask and 0x100 != 0) source.connectedElapsed else connectedElapsed
            // Bits 9 to 12 (0x200 to 0x1000) map, in order, to downloaded, uploaded,
            // downloadedDiff and uploadedDiff.
            copy.downloaded = if (mask and 0x200 != 0) source.downloaded else downloaded
            copy.uploaded = if (mask and 0x400 != 0) source.uploaded else uploaded
            copy.downloadedDiff = if (mask and 0x800 != 0) source.downloadedDiff else downloadedDiff
            copy.uploadedDiff = if (mask and 0x1000 != 0) source.uploadedDiff else uploadedDiff
            return copy
        }
    }
}
