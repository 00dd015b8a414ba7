/*
 * Starts a frame wait as a coroutine from a plain continuation, so code that is not a suspend
 * function can wait for the next frame. awaitFrame uses the MonotonicFrameClock of the stored
 * context when it has one; otherwise withFrameNanos looks for a clock in the continuation's own
 * context. c only forwards to awaitFrame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos

/** Waits for the next frame of a context's frame clock (Compose's withFrameNanos), continuation-passing. */
class FrameClockRef(private val context: CoroutineContext) {
    fun awaitFrame(continuation: Continuation<*>, onFrame: Function1<Long, Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as Continuation<Any?>
        val block: suspend () -> Any? = {
            if (context[MonotonicFrameClock] != null) {
                context[MonotonicFrameClock]!!.withFrameNanos { onFrame(it) }
            } else {
                withFrameNanos { onFrame(it) }
            }
        }
        // Runs the block without interception and returns COROUTINE_SUSPENDED while it waits (the
        // continuation later gets onFrame's result), or that result directly if the block does not
        // suspend.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    /** awaitFrame under the name FontCallbackHolder.dispatchWithContext calls. */
    fun c(continuation: Continuation<*>, onFrame: Function1<Long, Any?>): Any? = awaitFrame(continuation, onFrame)
}
