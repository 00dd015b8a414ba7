package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/**
 * The settings menu's view model: turns menu entries into [MenuEvent]s sent on [events]. The
 * ninth and tenth entries decide their event by suspending work given by the screen.
 */
open class MenuViewModel(
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val permissionChecker: RuntimePermissionChecker,
    private val ninthItem: (Continuation<*>) -> Any?,
    private val tenthItem: (Continuation<*>) -> Any?,
) {
    @JvmField
    val events: Channel<Any?> = Channel(Channel.BUFFERED)

    /**
     * Builds the event only; sending it on events is left to the caller.
     */
    fun openPage(page: PageType): MenuEvent = OpenPageEvent(page)

    /** The ninth entry's event, or null when there is nothing to send (continuation-passing). */
    fun ninthItemEvent(continuation: Continuation<*>): Any? = ninthItem(continuation)

    /** The tenth entry's event (continuation-passing). */
    fun tenthItemEvent(continuation: Continuation<*>): Any? = tenthItem(continuation)
}
