package unnamed

import kotlinx.coroutines.CancellationException

/**
 * Cancels a pointer handler's timeout timer once its block is done (Compose keeps its own one
 * private); a timer cancelled with it fails no later await.
 */
object CancelTimeoutCancellationException : CancellationException("Pointer timeout cancelled")
