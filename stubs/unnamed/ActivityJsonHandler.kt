package unnamed

import android.app.Activity
import org.json.JSONObject

/**
 * Stands in for the push SDK's handler of a JSON payload opened from an activity (under this
 * version's name): it answers whether it handled the payload, or null when it has no answer.
 */
fun interface ActivityJsonHandler {
    suspend fun handle(activity: Activity, payload: JSONObject): Boolean?
}
