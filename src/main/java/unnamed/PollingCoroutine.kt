/*
 * While pollFlag is true, reports the whole seconds elapsed since startTime (clamped at zero) to
 * onTic, then sleeps until the next full-second mark.
 */
package unnamed

import android.os.SystemClock
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

private suspend fun PollingCallback.poll(pollFlag: Boolean, startTime: Long) {
    if (!pollFlag) {
        return
    }

    while (pollFlag) {
        val now = SystemClock.elapsedRealtime()
        // With startTime 1000 and now 3500 this gives 2, and the delay below waits 3000 + 1000 -
        // 3500 = 500 ms.
        val elapsedSeconds = (now - startTime) / 1000
        onTic(if (elapsedSeconds < 0) 0 else elapsedSeconds)
        // Wait until the next full second since startTime
        delay((((if (elapsedSeconds < 0) 0L else elapsedSeconds) + 1) * 1000 + startTime - now).milliseconds)
    }
}
