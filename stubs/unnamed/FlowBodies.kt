package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/*
 * Stand-ins for the library flow bodies CoroutineWorker2's tags 0, 20 and 25 call under this
 * version's names, as compiled code calls them (the continuation last, the suspension marker back
 * while they wait).
 */

@Suppress("UNCHECKED_CAST")
private fun startWithCompletion(continuation: Continuation<*>, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** Stands in for emitAll(list) in a flow body (name dk3, instance a, call l): each item in order. */
class dk3 private constructor() {
    fun l(items: List<*>?, receiver: FlowBodyScope?, continuation: Continuation<*>): Any? =
        startWithCompletion(continuation) {
            val target = receiver!!
            for (item in items.orEmpty()) {
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> target.e(item, c) }
            }
        }

    companion object {
        @JvmField
        val a = dk3()
    }
}

/** Stands in for Flow.collect into a gathering collector (name dq5.j): each value goes into its list. */
object dq5 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(source: Any?, collector: ListCollector, continuation: Continuation<*>): Any? =
        startWithCompletion(continuation) {
            (source as Flow<Any?>).collect { value -> collector.collected.add(value) }
        }
}

/**
 * Stands in for the block repeatOnLifecycle runs (name vn): it collects the target flow, whose
 * own operators do the work, each time the lifecycle reaches the state, until it falls below it.
 */
class vn(
    private val target: LifecycleFlow?,
    private val completion: Continuation<*>?,
    private val tag: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        startWithCompletion(continuation as Continuation<*>) { target!!.collect {} }
}
