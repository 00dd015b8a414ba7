package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** kotlinx.coroutines' coroutineScope { } as this version calls it: runs a block in a child scope. */
object ScopeRunner {
    /** coroutineScope with a suspend block of the scope. */
    suspend fun runScoped(block: suspend (CoroutineScope) -> Unit) = coroutineScope { block(this) }

    /** coroutineScope from a hand-written frame, with a suspend lambda object of (scope, continuation). */
    @JvmStatic
    fun runScoped(continuation: Continuation<*>, block: Function2<Any?, Any?, Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as Continuation<Any?>
        val body: suspend () -> Any? = {
            coroutineScope {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(this, cont) }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
