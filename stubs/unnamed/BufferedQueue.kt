package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.getOrElse

/**
 * Stands in for kotlinx.coroutines' BufferedChannel as hand-written frames reach it: receive with
 * an explicit continuation, close (or cancel) with a cause, and poll for an element without
 * suspending. It hands on to a kotlinx channel.
 */
open class BufferedQueue(@JvmField val channel: Channel<Any?>) {
    constructor(capacity: Int) : this(Channel(capacity))

    /** Receives the next element; COROUTINE_SUSPENDED while the caller has to wait for one. */
    fun receive(continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { channel.receive() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Closes the channel with the cause; with cancel, the buffered elements are dropped too. */
    fun close(cause: Throwable?, cancel: Boolean): Boolean {
        if (cancel) {
            val closed = channel.close(cause)
            channel.cancel(kotlinx.coroutines.CancellationException("Channel was cancelled", cause))
            return closed
        }
        return channel.close(cause)
    }

    /** The next buffered element, or null when there is none (or the channel is closed). */
    fun poll(): Any? = channel.tryReceive().getOrElse { null }

    companion object {
        /** Receives the next element or the close, as the ChannelResult; COROUTINE_SUSPENDED while it waits. */
        @JvmStatic
        fun receiveCatching(queue: BufferedQueue, continuation: Continuation<Any?>): Any? {
            val block: suspend () -> Any? = { queue.channel.receiveCatching() }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}

/** Stands in for the channel result helpers (ChannelResult.getOrNull) of hand-written frames. */
object ChannelUtils {
    /** The element of a polled result, or null for none; a plain element is passed as it is. */
    @JvmStatic
    fun valueOrNull(result: Any?): Any? = result
}
