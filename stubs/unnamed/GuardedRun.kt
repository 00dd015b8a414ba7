package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

/**
 * Stands in for the push library's guarded runner (OneSignal's suspendify helpers): runs the block
 * and logs a failure under the given name instead of passing it to the caller. Cancellation still
 * propagates.
 */
suspend fun runGuarded(name: String, block: suspend () -> Unit) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("OneSignal", "Exception in $name", e)
    }
}
