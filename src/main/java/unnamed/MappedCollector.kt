package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the source of a [MappedFlow]: each value goes through transform and on to downstream.
 * With ignoreErrors a value whose transform fails is skipped (cancellation still ends the
 * collection); without it the failure ends the collection.
 */
internal class MappedCollector<T, R>(
    private val downstream: FlowCollector<R>,
    private val transform: suspend (T) -> R,
    private val ignoreErrors: Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val mapped = if (ignoreErrors) {
            try {
                transform(value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.log("value skipped: $e")
                // A skipped value never reaches downstream, and collection goes on with the next
                // value.
                return
            }
        } else {
            // Without ignoreErrors, a failing transform ends the collection with its exception.
            transform(value)
        }
        downstream.emit(mapped)
    }
}
