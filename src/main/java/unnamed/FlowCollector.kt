/*
 * A pointer-input handler scope bound to a PointerInputNode. It borrows Density from that node and
 * also serves as the continuation that ends the handler. awaitPass parks the caller's continuation
 * and the wanted pass in fields, for whoever delivers the next event. resumeWith removes this
 * scope from the node's pending set under the node's lock before resuming the wrapped
 * continuation. withTimeout fails a parked wait with a pointer timeout exception.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class FlowCollector(
    val pointerScope: PointerInputNode,
    private val continuation: Continuation<Any?>
) : Density by pointerScope, Continuation<Any?> {

    private var resultContinuation: CancellableContinuation<PointerEvent>? = null

    private var pointerPass: PointerEventPass = PointerEventPass.Main

    val viewConfiguration: ViewConfiguration
        get() = ViewConfigurationHolder.of(pointerScope).viewConfiguration

    fun centerOffset(): Long {
        val minimumSize = viewConfiguration.minimumTouchTargetSize.toSize()
        val size = pointerScope.size
        val horizontal = maxOf(0f, minimumSize.width - size.width) / 2f
        val vertical = maxOf(0f, minimumSize.height - size.height) / 2f
        // Packs two floats into one Long, horizontal in the high 32 bits and vertical in the low
        // 32. For a 48×48 minimum target and a 40×50 node, the result is horizontal 4 and vertical
        // 0.
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    suspend fun awaitPass(pass: PointerEventPass): PointerEvent = suspendCancellableCoroutine { continuation ->
        pointerPass = pass
        resultContinuation = continuation
    }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(pointerScope.lock) {
            pointerScope.pending.remove(this)
        }
        continuation.resumeWith(result)
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    suspend fun <T> withTimeout(timeoutMillis: Long, block: suspend FlowCollector.() -> T): T {
        // A non-positive timeout fails the parked wait right away instead of waiting.
        if (timeoutMillis <= 0L) resultContinuation?.resumeWithException(PointerEventTimeoutCancellationException(timeoutMillis))
        val job = pointerScope.coroutineScope.launch {
            delay(timeoutMillis)
            resultContinuation?.resumeWithException(PointerEventTimeoutCancellationException(timeoutMillis))
        }
        try {
            return block()
        } finally {
            // Cancelling in finally stops the timer from failing a later, unrelated wait once
            // block returns or throws.
            job.cancel(CancelTimeoutCancellationException)
        }
    }

    /**
     * Only the pointer timeout becomes null; other exceptions propagate.
     */
    suspend fun <T> withTimeoutOrNull(timeoutMillis: Long, block: suspend FlowCollector.() -> T): T? = try {
        withTimeout(timeoutMillis, block)
    } catch (e: PointerEventTimeoutCancellationException) {
        null
    }
}
