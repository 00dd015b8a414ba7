package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/** A page's view model: opens pages through [events] and refreshes its content. */
open class PageViewModel(private val onRefresh: (Continuation<*>) -> Any?) {
    /**
     * Buffered: events sent while nobody collects wait in the channel, and the sender suspends
     * only once the buffer is full.
     */
    @JvmField
    val events: Channel<Any?> = Channel(Channel.BUFFERED)

    fun refresh(continuation: Continuation<*>): Any? = onRefresh(continuation)
}
