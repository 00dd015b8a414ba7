package unnamed

import android.util.Log
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The app's event tracker: events are queued as tasks on [taskQueue] and run one at a time by the
 * tracker's drain loop (TaskContinuation kind 0), so a failing task never stops the others.
 */
class AnalyticsTracker {
    /**
     * With unlimited capacity, sending never suspends or drops a task, so the queue grows for as
     * long as the drain lags.
     */
    @JvmField
    val taskQueue: Channel<Any?> = Channel(Channel.UNLIMITED)

    /** Events logged so far, newest last. */
    @JvmField
    val loggedEvents: MutableList<Pair<String, Map<String, Any?>?>> = java.util.Collections.synchronizedList(ArrayList())

    /**
     * The list is synchronized, so events may be logged from any thread.
     */
    fun logEvent(name: String, properties: Map<String, Any?>?) {
        loggedEvents.add(name to properties)
        Log.d("AnalyticsTracker", "event $name $properties")
    }

    companion object {
        /** logEvent with its default-argument mask (bit 1: no properties). */
        @JvmStatic
        fun logEvent(tracker: AnalyticsTracker, name: String, properties: Map<String, Any?>?, defaults: Int) {
            // When bit 1 (value 2) is set, the given properties are dropped, so defaults 2 logs
            // null whatever was passed.
            tracker.logEvent(name, if (defaults and 2 != 0) null else properties)
        }
    }
}

/** Iterates a tracker's task queue from a hand-written frame: hasNext suspends, next takes the element. */
class ChannelCursor(queue: Channel<Any?>) {
    private val iterator = queue.iterator()

    fun hasNext(continuation: kotlin.coroutines.Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as kotlin.coroutines.Continuation<Any?>
        // The suspending hasNext is wrapped so a frame that is not itself suspend can drive it.
        // The call returns COROUTINE_SUSPENDED while it must wait, else the Boolean.
        val block: suspend () -> Any? = { iterator.hasNext() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    /**
     * Call this only after hasNext answered true; otherwise the channel iterator throws.
     */
    fun next(): Any? = iterator.next()
}
