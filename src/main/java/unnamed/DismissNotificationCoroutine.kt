/*
 * Turns a dismissed-notification intent into an IngressEvent of type DISMISS, carrying the intent
 * action, the encoded extras and the current time. It passes the event to a.a(context).b and then
 * calls b.d(context).
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.onesignal.notifications.internal.ingress.a
import com.onesignal.notifications.internal.ingress.b

class DismissNotificationCoroutine(private val context: Context, private val intent: Intent) {

    suspend operator fun invoke() {
        // Without extras, the id falls back to 0 and the summary to an empty string.
        val bundle = intent.extras ?: Bundle()
        val notificationId = bundle.getInt("androidNotificationId", 0)
        val dismissedNotificationId = bundle.getString("summary") ?: ""
        val safeBundle = BundleEncoder.encode(bundle)

        val ingressModel = IngressEvent(
            "dismiss:$notificationId:$dismissedNotificationId:${safeBundle.hashCode()}",
            IngressEventType.DISMISS,
            intent.action,
            safeBundle,
            System.currentTimeMillis(),
        )
        a.a(context).b(ingressModel)
        b.d(context)
    }
}
