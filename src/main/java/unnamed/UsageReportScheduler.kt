package unnamed

import android.content.Context

/**
 * Where the limits manager enqueues its usage-report retry worker: the application context
 * WorkManager is reached through.
 */
class UsageReportScheduler(val context: Context)
