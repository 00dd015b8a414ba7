/*
 * Hands the activity and JSON payload to the handler, then puts its nullable Boolean answer into
 * the shared holder.
 */
package unnamed

import android.app.Activity

import org.json.JSONObject

internal class ActivityJsonCoroutine(
    private val resultHolder: ObjectRef,
    private val activity: Activity,
    private val payload: JSONObject,
) {

    suspend fun run(receiver: ActivityJsonHandler) {
        val result: Boolean? = receiver.handle(activity, payload)
        resultHolder.value = result
    }
}
