package unnamed

import android.os.Bundle

/**
 * The parameters of an analytics event, written into the event's bundle (a suspend block of
 * bundle and continuation, as AnalyticsReporter.reportEvent runs it). Kind 2: the issue report's
 * submit click, with the report's category and the length of its description.
 */
class Param(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(bundle: Any?, continuation: Any?): Any? {
        val params = bundle as Bundle
        // Any kind but 2 writes first's text under "value", or null when first is null.
        when (kind.toInt()) {
            2 -> {
                // Kind 2 needs both first and second to be Strings, or the casts throw.
                params.putString("category", second as String)
                // Only the description's length is sent, never its text.
                params.putInt("description_length", (first as String).length)
            }
            else -> params.putString("value", first?.toString())
        }
        return UnitValue.INSTANCE
    }
}
