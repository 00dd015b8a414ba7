package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The launched body of a split-tunneling restart: restarts the tunnel for the generation read
 * when the restart was asked for.
 */
class RestartTask(
    private val previous: Any?,
    private val service: TunnelService,
    private val generation: Int,
    private val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // generation was fixed when this task was built, and that value is the one restarted.
        val body: suspend () -> Unit = { service.restart(generation) }
        // Starts the body without dispatching. The call returns COROUTINE_SUSPENDED if restart
        // suspends, or its result otherwise.
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
