package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The request a [RequestDeduplicator] is running (Compose's SnackbarData): its key and the caller
 * waiting for it. run dismisses it: the caller gets false (no action was taken), once.
 */
class InFlightRequest(
    @JvmField val key: RequestKey,
    private val continuation: CancellableContinuation<Any>,
) : PendingOperation {
    override fun run() {
        // The isActive check makes a second run, or a run after the caller was cancelled, do
        // nothing. Resuming an already resumed continuation would throw.
        if (continuation.isActive) continuation.resume(false)
    }
}
