package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/** A request to show Insights (the safe-browsing insights screen) for a trigger. */
data class InsightsRequest(@JvmField val trigger: String)

/** What the Insights gate decides for a request: hold it for later, or handle it now. */
enum class GateDecision {
    HOLD,
    HANDLE,
}

/** Told to the screen when a request is held. */
object InsightsHoldEvent

/** Decides whether Insights may be shown now (continuation-passing: COROUTINE_SUSPENDED or a GateDecision). */
fun interface InsightsGate {
    fun check(continuation: Continuation<*>): Any?
}

/**
 * Routes Insights requests: the gate says whether to handle a request now or hold it; a held
 * request is kept in [pendingRequest] and the screen is told with [InsightsHoldEvent].
 */
class InsightsController(
    @JvmField val gate: InsightsGate,
    private val onHandle: (InsightsRequest) -> Unit,
) {
    @JvmField
    var pendingRequest: InsightsRequest? = null

    @JvmField
    val events: Channel<Any?> = Channel(Channel.BUFFERED)

    /**
     * The held request is cleared before handling. onHandle may then hold a new request without
     * losing it, and the handled one is not kept.
     */
    fun handle(request: InsightsRequest) {
        pendingRequest = null
        onHandle(request)
    }
}
