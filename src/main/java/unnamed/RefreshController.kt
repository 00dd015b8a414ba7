package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/** A refreshed value sent to the screen. */
data class RefreshResult(@JvmField val value: Any?)

/** Whether a refresh source can be reached now: a source that can tell says so, any other is reachable. */
object Availability {
    /** A source that knows whether it can be reached. */
    fun interface Source {
        fun isAvailable(): Boolean
    }

    /**
     * A source that does not implement Source, null included, counts as reachable.
     */
    @JvmStatic
    fun isAvailable(source: Any?): Boolean = (source as? Source)?.isAvailable() ?: true
}

/**
 * Refreshes a value: when the source is unavailable that case is handled instead; otherwise the
 * result is loaded (with the enabled flag), falling back to [fallbackResult], and sent on
 * [resultChannel]. The loading steps are continuation-passing.
 */
class RefreshController(
    @JvmField val source: Any?,
    @JvmField val enabledFlow: Flow<Any?>,
    @JvmField val resultChannel: SendChannel<Any?>,
    private val load: (Boolean, Continuation<*>) -> Any?,
    private val fallback: (Continuation<*>) -> Any?,
    private val unavailable: (Continuation<*>) -> Any?,
) {
    /**
     * Like the other two steps, this may return the coroutine-suspended marker instead of a
     * result; callers must pass that marker up.
     */
    fun loadResult(enabled: Boolean, continuation: Continuation<*>): Any? = load(enabled, continuation)

    fun fallbackResult(continuation: Continuation<*>): Any? = fallback(continuation)

    fun handleUnavailable(continuation: Continuation<*>): Any? = unavailable(continuation)
}

/** Work that waits for a service job and then runs (continuation-passing execute). */
fun interface PendingWork {
    /**
     * May return the coroutine-suspended marker, as the steps above do.
     */
    fun execute(continuation: Continuation<*>): Any?
}

/** Loads resources before startup goes on (continuation-passing). */
fun interface ResourceLoader {
    fun load(continuation: Continuation<*>): Any?
}
