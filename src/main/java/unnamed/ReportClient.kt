package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

/**
 * What a VPN session's end reports (TimeoutCoroutine's mode 2): the stop is counted in the
 * settings and the session's length goes to the Rate Us prompt.
 */
class ReportClient(
    private val settings: AppSettingsStore,
    private val rateUs: RateUsController,
    private val scope: CoroutineScope,
) {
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
}
