/*
 * Wraps a one-argument suspending block as a two-argument coroutine lambda that ignores its scope
 * argument. invoke builds a fresh instance through create and runs its first step. The started
 * flag tells that first step apart from a later resumption. mode decides whether the block's own
 * result or Unit is returned.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class DelegatingInvokeCoroutine(
    val block: Function1<Any?, Any?>,
    completion: Continuation<Unit>?,
    val mode: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<*>, p1 as CoroutineScope) as DelegatingInvokeCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        // Any nonzero mode becomes 1, so copies made here carry only 0 or 1.
        return DelegatingInvokeCoroutine(block, completion as Continuation<Unit>, if (mode.toInt() == 0) 0 else 1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (mode.toInt() == 0) {
            if (started) {
                ResultUtil.throwOnFailure(result)
                return result
            } else {
                ResultUtil.throwOnFailure(result)
                started = true
                // Mode 0 returns the block's value unchanged, including the suspension marker.
                return block.invoke(this)
            }
        } else {
            if (started) {
                ResultUtil.throwOnFailure(result)
                return Unit
            } else {
                ResultUtil.throwOnFailure(result)
                started = true
                if (block.invoke(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
