package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RateUsController(private val appSettings: AppSettingsStore) {
    /**
     * Rate Us prompt
     */
    private val _rateUsDue = MutableStateFlow(false) // false by default
    val rateUsDue: StateFlow<Boolean> = _rateUsDue.asStateFlow()

    suspend fun checkRateUsPrompt(sessionDuration: Duration) {
        // Sessions shorter than the threshold neither show nor count toward the prompt.
        if (sessionDuration < RATE_US_SESSION_DURATION) {
            AppLog.d("sessionDuration=$sessionDuration does not count")
            return
        }

        val rateUsVpnStopTimesValue = appSettings.getRateUsVpnStopTimes()

        // Prompt on every third stop
        val doShowPrompt: Boolean =
            if (rateUsVpnStopTimesValue <= 0) {
                // A count of zero would pass the modulo test, so non-positive counts are excluded
                // explicitly.
                false
            } else {
                // For example, counts 3, 6 and 9 prompt, while 4 and 5 do not.
                rateUsVpnStopTimesValue % 3 == 0
            }

        AppLog.d("rateUsVpnStopTimes=$rateUsVpnStopTimesValue; sessionDuration=$sessionDuration; isRequestDue=$doShowPrompt")

        if (doShowPrompt) {
            // The flag is only ever set here, never cleared, so a due prompt stays due until
            // something else resets it.
            _rateUsDue.value = true
        }
    }
}

/**
 * Shortest VPN session that counts toward the Rate Us prompt; the value, one minute, is assumed.
 */
private val RATE_US_SESSION_DURATION: Duration = 1.minutes
