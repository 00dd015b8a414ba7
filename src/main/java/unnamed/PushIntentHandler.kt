/*
 * Turns a push-message intent into a JSON payload and copies actionId from its custom JSON onto
 * the top level. If the delegate accepts the result, it is delivered as a one-element JSONArray.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class PushIntentHandler(
    val delegate: MessageDelegate
) : PushHandler {

    override suspend fun handleIntent(activity: Activity, intent: Intent?) {
        val payload = intent
            ?.takeIf { PushExtras.isPushMessage(it.extras) }
            ?.let { BundleJson.toJson(it.extras!!) }
            ?.apply {
                // A missing custom string makes optString return empty text, and that or malformed
                // JSON throws JSONException, which is only printed, so the payload still goes on.
                try {
                    optString("custom").let { custom ->
                        (JSONObject(custom)
                            .remove("actionId") as String?)
                            ?.let { put("actionId", it) }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        // The payload is null when the intent is null or is not a push message.
        if (payload == null) {
            return
        }
        handleMessage(activity, payload)
    }

    /** The name ActivityPayloadContinuation resumes: the message delivery below. */
    suspend fun handle(activity: Activity, message: JSONObject) = handleMessage(activity, message)

    override suspend fun handleMessage(activity: Activity, message: JSONObject) {
        if (!delegate.accepts(activity, message)) {
            return
        }
        delegate.deliver(
            activity,
            JSONArray().put(message)
        )
    }
}
