/*
 * Completes guard with consumer unless it is already done, then clears slot.pending under the
 * mutex.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

suspend fun release(guard: DeferredWrapper, consumer: Any?, slot: WrapperContinuation2) {
    if (!(guard as Deferred2).isDone()) {
        (guard as CoroutineScope2).complete(consumer)
    }
    slot.mutex.withLock {
        // The identity check leaves a newer pending value untouched.
        if (slot.pending === guard) slot.pending = null
    }
}
