package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * The scope block of CoroutineWorker2's tag 1 (run inside coroutineScope): every state the
 * interactor's (the user session's) flow produces is handed to the collector, in order, until the flow ends or the
 * scope is cancelled.
 */
class SessionStateForwarder(
    private val interactor: UserSession?,
    private val collector: ItemCollector?,
    private val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Starts forward on the caller's continuation without dispatching, and returns the suspension
     * marker while a state waits on the collector.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { forward() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun forward() {
        // Both fields must be set by now; a null interactor or collector throws
        // NullPointerException on the first run.
        val states = interactor!!.vpnFlow as Flow<Any?>
        val target = collector!!
        // Each state waits until the collector's e has finished before the next one is taken,
        // which keeps them in order.
        states.collect { state ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> target.e(state, continuation) }
        }
    }
}
