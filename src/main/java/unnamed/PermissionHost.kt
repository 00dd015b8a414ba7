package unnamed

/**
 * What can ask the user for the app's runtime permissions (the activity): each call suspends until
 * the user has answered and gives whether the permission is held.
 */
interface PermissionHost {
    suspend fun requestNotificationPermission(): Boolean

    suspend fun requestVpnPermission(): Boolean
}

/** The notification permission's asker as the start's requester names it (the activity). */
typealias NotificationState = PermissionHost

/**
 * Asks [host] for the notification permission and waits for the answer, which [answer] then holds;
 * the answer is reported as granted or denied.
 */
suspend fun requestNotificationPermission(answer: ValueHolder, host: NotificationState, analytics: AnalyticsReporter) {
    // Suspends until the user has answered.
    val granted = host.requestNotificationPermission()
    AppLog.debug("notificationPermission request result isGranted=$granted")
    // The event is reported before the answer is stored. If the request throws, neither happens.
    analytics.reportEvent(if (granted) "notification_permission_grant" else "notification_permission_deny")
    // Written only after the user has answered.
    answer.value = granted
}
