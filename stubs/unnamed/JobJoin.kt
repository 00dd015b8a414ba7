package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

/**
 * Stands in for kotlinx Deferred.await under this version's name O, as compiled code calls it: the
 * continuation is the last argument, the suspension marker comes back while the work runs, and a
 * failure of the work is thrown.
 */
@Suppress("UNCHECKED_CAST")
fun Deferred<*>.O(continuation: Continuation<*>): Any? =
    (suspend { await() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
