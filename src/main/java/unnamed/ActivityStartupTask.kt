/*
 * Routes the activity's launch intent through the provider's launch router when startup checks are
 * enabled, then schedules a task on the UI thread.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

class ActivityStartupTask(val activity: Activity) {
    suspend fun run() {
        try {
            val applicationContext: Context = activity.applicationContext
            if (StartupChecks.isEnabled(applicationContext)) {
                val provider: TrackerProvider = StartupChecks.provider()
                val intent: Intent = activity.intent
                (provider.get(LaunchRouter::class.java) as DefaultLaunchRouter).route(activity, intent)
            }
        } finally {
            // This runs in finally, so the UI task is posted even if the check or the routing
            // throws.
            activity.runOnUiThread(DispatchTask2(activity, 19))
        }
    }
}
