/*
 * Wraps a suspend action so that invoke runs it later, on demand.
 */
package unnamed

class DelayedInvoker(private val action: suspend () -> Unit) {
    suspend fun invoke() {
        action()
    }
}
