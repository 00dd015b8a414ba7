package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What a VPN session's end reports (as TimeoutCoroutine's mode 2 does): the stop is counted in
 * the settings and the session's length goes to the Rate Us prompt.
 */
class ReportClient(
    private val settings: AppSettingsStore,
    private val rateUs: RateUsController,
    private val scope: CoroutineScope,
) : SessionStats {
    inner class StopCounter {
        /** Counts this stop and returns how many VPN stops there have been. */
        suspend fun count(): Int = settings.incrementVpnStopTimes()
    }

    inner class SessionReporter {
        suspend fun report(sessionDuration: Duration) = rateUs.checkRateUsPrompt(sessionDuration)
    }

    @JvmField
    val stopCounter = StopCounter()

    @JvmField
    val sessionReporter = SessionReporter()

    /** A VPN session ended: the stop is counted and the session goes to the Rate Us check, in the app scope. */
    override fun reportSessionDuration(duration: Duration) {
        // This returns at once; the count and the Rate Us check run later in the app scope and
        // outlive the session's screen.
        scope.launch {
            // The stop is counted first; the Rate Us check starts only after the count is stored.
            AppLog.log("userVpnStopTimes=${stopCounter.count()}; sessionDuration=$duration")
            sessionReporter.report(duration)
        }
    }
}
