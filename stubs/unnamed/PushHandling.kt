// Stands in for OneSignal's push-open parts under this version's names: the open-intent processor's
// interface (PushHandler), the notification lifecycle service it reports to (MessageDelegate), and
// the helpers that recognise a OneSignal bundle (PushExtras) and turn it into JSON (BundleJson).
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** Processes an intent that opened the app from a push notification. */
interface PushHandler {
    suspend fun handleIntent(activity: Activity, intent: Intent?)

    suspend fun handleMessage(activity: Activity, message: JSONObject)
}

/** The notification lifecycle: whether a notification may be opened, and the opening itself. */
interface MessageDelegate {
    suspend fun accepts(activity: Activity, message: JSONObject): Boolean

    suspend fun deliver(activity: Activity, messages: JSONArray)
}

object PushExtras {
    /** A OneSignal push carries its notification id under "i" in the JSON of its "custom" extra. */
    @JvmStatic
    fun isPushMessage(bundle: Bundle?): Boolean {
        val custom = bundle?.getString("custom") ?: return false
        return try {
            JSONObject(custom).has("i")
        } catch (e: JSONException) {
            false
        }
    }
}

object BundleJson {
    /** Every extra of the bundle as a JSON field, values wrapped as JSONObject.wrap does. */
    @JvmStatic
    fun toJson(bundle: Bundle): JSONObject {
        val json = JSONObject()
        for (key in bundle.keySet()) {
            try {
                @Suppress("DEPRECATION")
                json.put(key, JSONObject.wrap(bundle.get(key)))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return json
    }
}
