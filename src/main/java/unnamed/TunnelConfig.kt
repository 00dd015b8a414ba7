package unnamed

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * What the running (or starting) tunnel is made of: the selection it was started for, the tunnel
 * type, and the server fields filled in once the config is fetched. startedAtMs is the elapsed
 * real time the session began, 0 while none has.
 */
data class TunnelConfig(
    val selection: String = "",
    val vpnType: Any? = null,
    val location: String = "",
    val countryCode: String = "",
    val serverName: String = "",
    val port: Int = 0,
    val serverIp: String = "",
    val configText: String = "",
    val scope: LocationScope? = null,
    val startedAtMs: Long = 0L,
) {
    /** How long the session has run so far; zero when it never started. */
    fun sessionDuration(): Duration =
        if (startedAtMs == 0L) Duration.ZERO
        else (SystemClock.elapsedRealtime() - startedAtMs).coerceAtLeast(0L).milliseconds
}
