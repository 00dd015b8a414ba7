package unnamed

import android.content.Context
import kotlin.time.Duration.Companion.minutes

/**
 * Where the limits manager enqueues its limit workers (daily refresh, retrieve retry): the
 * application context WorkManager is reached through.
 */
class LimitsWorkScheduler(val context: Context) {
    /**
     * The offset is added after the day boundary: a boundary at midnight runs the refresh 5
     * minutes later.
     */
    companion object {
        /** How long after the day boundary the daily refresh runs, so the server's day has turned. */
        val DAILY_REFRESH_OFFSET = 5.minutes
    }
}
