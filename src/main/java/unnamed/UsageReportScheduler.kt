package unnamed

/**
 * Where the limits manager enqueues its usage-report retry worker: the application context
 * WorkManager is reached through, as the DI graph's binding 47 holds it.
 */
typealias UsageReportScheduler = ContextHolder
