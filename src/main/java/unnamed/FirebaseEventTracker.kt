/*
 * Forwards each event name and its optional parameter bundle straight to the Firebase Analytics
 * instance obtained for the given context.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends the app's events to Firebase Analytics. */
class FirebaseEventTracker(context: Context) : EventTracker {
    private val analytics = FirebaseAnalytics.getInstance(context)

    override suspend fun trackEvent(event: String, properties: Bundle?) {
        analytics.logEvent(event, properties)
    }
}
