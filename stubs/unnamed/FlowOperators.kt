package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

/** Stands in for kotlinx.coroutines.flow.Flow under the name some of this version's files give it. */
interface FlowSource : Flow<Any?>

/** A FlowSource that hands collection on to a kotlinx flow. */
abstract class DelegatingFlowSource(private val flow: Flow<Any?>) : FlowSource {
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

/** Runs a compiled suspend function object (its last parameter the continuation) with the given arguments. */
@Suppress("UNCHECKED_CAST")
internal suspend fun invokeCompiled(block: Function<*>, vararg args: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> ->
        when (args.size) {
            0 -> (block as Function1<Any?, Any?>).invoke(continuation)
            1 -> (block as Function2<Any?, Any?, Any?>).invoke(args[0], continuation)
            2 -> (block as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(args[0], args[1], continuation)
            3 -> (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], continuation)
            4 -> (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], args[3], continuation)
            else -> throw IllegalArgumentException("No compiled function of ${args.size} arguments")
        }
    }

/**
 * Stands in for kotlinx combine(first, second, transform) as compiled: the transform is a suspend
 * function object of both latest values (and the continuation). The mask is the compiled call's.
 */
class Combine2Flow(
    first: Flow<*>,
    second: Flow<*>,
    transform: Function<*>,
    defaults: Int,
) : DelegatingFlowSource(combine(first, second) { a, b -> invokeCompiled(transform, a, b) })

/**
 * Stands in for kotlinx combine(flows, transform) as compiled: the transform is a suspend function
 * object of the latest value of each flow, in order (and the continuation); arity counts both.
 */
class CombineFlow(
    flows: Array<out Flow<Any?>>,
    transform: Function<*>,
    arity: Int,
) : DelegatingFlowSource(combine(flows.toList()) { values -> invokeCompiled(transform, *values) })

/**
 * Stands in for kotlinx onStart(action) as compiled: before the flow's own values, the action (a
 * suspend function object of the collector and the continuation) runs and may emit.
 */
class PrefixFlow(
    action: Function2<Any?, Any?, Any?>,
    flow: Flow<*>,
) : DelegatingFlowSource(flow.onStart { invokeCompiled(action, this) })

/** Stands in for kotlinx SharingStarted.WhileSubscribed(stopTimeoutMillis) under this version's name. */
class SubscriptionPolicy(stopTimeoutMillis: Long) : SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis)
