package unnamed

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineScope

/** From Android 13 on: the POST_NOTIFICATIONS runtime permission. */
class ContextPermissionChecker(
    private val context: Context,
    private val scope: CoroutineScope,
) : PermissionChecker {
    /**
     * Only reads the permission, never requests it. POST_NOTIFICATIONS exists from API 33 only.
     */
    override fun isGranted(): Boolean =
        context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
}

/** Before Android 13: whether the user left the app's notifications on. */
class ContextlessPermissionChecker(private val context: Context) : PermissionChecker {
    /**
     * Needs no permission; it reflects the user's switch for this app.
     */
    override fun isGranted(): Boolean =
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
}
