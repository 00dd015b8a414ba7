package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/**
 * Stands in for kotlinx Job.join under this version's name O, as compiled code calls it: the
 * continuation is the last argument and the suspension marker comes back while the job runs.
 */
@Suppress("UNCHECKED_CAST")
fun Job.O(continuation: Continuation<*>): Any? =
    (suspend { join() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
