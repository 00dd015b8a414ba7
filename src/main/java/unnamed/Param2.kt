package unnamed

import android.os.Bundle

/**
 * The parameters of an analytics event, written into the event's bundle (a suspend block of
 * bundle and continuation, as AnalyticsReporter.reportEvent runs it). Kind 1: an error event's
 * code.
 */
class Param2(
    @JvmField val code: Int,
    completion: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /**
     * Writes only the code; kind and continuation are not read.
     */
    override fun invoke(bundle: Any?, continuation: Any?): Any? {
        (bundle as Bundle).putInt("code", code)
        return UnitValue.INSTANCE
    }
}
