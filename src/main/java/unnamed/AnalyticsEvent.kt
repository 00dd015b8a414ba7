package unnamed

import android.os.Bundle
import kotlin.coroutines.Continuation
import org.json.JSONObject

/**
 * The parameters of one analytics event, as the suspend block that fills the event's bundle
 * (AnalyticsReporter.reportEvent), chosen by tag: 0 the browser's page-block event (the VPN state
 * the page was held back in), 2 a push click (the push's data fields).
 */
class AnalyticsEvent(
    @JvmField val data: Any?,
    completion: Continuation<*>?,
    @JvmField val tag: Byte,
) : suspend (Bundle) -> Unit {
    constructor(data: Any?, completion: Continuation<*>?, tag: Int) : this(data, completion, tag.toByte())

    override suspend fun invoke(bundle: Bundle) {
        when (tag.toInt()) {
            // The cast requires a ConnectionState for tag 0. Its enum name is lowercased, so a
            // state named CONNECTED is written as "connected".
            0 -> bundle.putString("vpn_state", (data as ConnectionState).name.lowercase())
            2 -> {
                // A null payload writes no parameters. Any data that isn't a JSONObject fails the
                // cast.
                val fields = data as JSONObject? ?: return
                for (key in fields.keys()) {
                    // Every value is written as its string form, so nested objects go in as JSON
                    // text.
                    bundle.putString(key, fields.opt(key)?.toString())
                }
            }
            else -> throw IllegalStateException("No analytics event of tag $tag")
        }
    }
}
