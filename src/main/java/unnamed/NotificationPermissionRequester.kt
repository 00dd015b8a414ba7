package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// On Android 13 and later, when the notification permission is missing and not yet requested,
// marks it as requested and hands the request to the main thread.
class NotificationPermissionRequester(
    private val context: Context,
    private val settings: ValueHolder,
    private val tracker: ValueHolder,
    private val notificationsEnabled: NotificationState,
    private val requestedFlag: AnalyticsReporter,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions
        // return at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val permissionGranted = checkAppPermission(context,
            Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        // settings.value must hold a Boolean, or the cast throws.
        if (!permissionGranted && !(settings.value as Boolean)) {
            // Set before switching threads, so a second run that arrives meanwhile does not
            // request again.
            settings.value = true
            // The request runs on the main thread; immediate skips re-dispatch when already on it.
            withContext(Dispatchers.Main.immediate) {
                requestNotificationPermission(tracker, notificationsEnabled, requestedFlag)
            }
        }
    }
}
