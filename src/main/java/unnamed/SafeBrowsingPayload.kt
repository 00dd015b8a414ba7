package unnamed

import android.os.Bundle
import kotlin.coroutines.Continuation

/**
 * The parameters of the "safebrowsing_enable" and "safebrowsing_disable" events: where the change
 * was made from.
 */
class SafeBrowsingPayload(
    private val from: SetupSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val arity: Int,
) : suspend (Bundle) -> Unit {
    override suspend fun invoke(bundle: Bundle) {
        // Writes only the "from" key and leaves the bundle's other keys as they are.
        bundle.putString("from", from.value)
    }
}
