package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.sample

/** The body of a scoped flow: what runs when the flow is collected, emitting to the collector. */
interface ScopedFlowBody {
    suspend fun run(collector: FlowCollector<Any?>)
}

/**
 * Stands in for kotlinx.coroutines' scopedFlow (an unsafe flow whose body runs in a scope of its
 * own, kind 6) under this version's name.
 */
class LambdaFlow(val body: Any?, val kind: Byte) :
    DelegatingFlowSource(flow { coroutineScope { (body as ScopedFlowBody).run(this@flow) } })

/** Stands in for the body of kotlinx's Flow.sample(period): the latest value once per period. */
@OptIn(FlowPreview::class)
class SampleFlowBody(val periodMillis: Long, val source: FlowSource, val continuation: Any?) : ScopedFlowBody {
    override suspend fun run(collector: FlowCollector<Any?>) = source.sample(periodMillis).collect(collector)
}

/**
 * Stands in for the body of kotlinx's Flow.debounce(timeoutMillis): a value passes once no newer one
 * came within the timeout the selector gives for it.
 */
@OptIn(FlowPreview::class)
class CollectFlowBody(val timeoutSelector: Any?, val source: FlowSource, val continuation: Any?) : ScopedFlowBody {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(collector: FlowCollector<Any?>) =
        source.debounce { value -> ((timeoutSelector as Function1<Any?, Any?>).invoke(value) as Number).toLong() }.collect(collector)
}

/** Stands in for kotlinx.coroutines' FlowCoroutine: the scope a combine runs in, resuming the caller's continuation. */
class SelectScope(val continuation: Continuation<Any?>, val context: CoroutineContext)

/**
 * Stands in for the body of kotlinx's combineInternal: each time any flow emits (once all have),
 * the transform gets the collector and an array of the latest values.
 */
class SelectState(
    val previous: Any?,
    val collector: Any?,
    val arrayFactory: Any?,
    val transform: CallContext,
    val flows: Array<out Any?>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val sources = flows.map { it as Flow<Any?> }
        combineTransform<Any?, Any?>(sources) { values ->
            val target = this
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> transform.invoke(target, values, c) }
        }.collect(collector as FlowCollector<Any?>)
    }
}

/** Stands in for kotlinx.coroutines' startUndispatchedOrReturn of a flow scope. */
object SelectKt {
    /**
     * undispatched and receiver are ignored here: state always runs at once in a fresh
     * coroutineScope, where kotlinx runs the block with receiver as its receiver.
     */
    @JvmStatic
    fun startScoped(scope: SelectScope, undispatched: Boolean, receiver: Any?, state: SelectState): Any? {
        val block: suspend () -> Any? = { coroutineScope { state.run() } }
        return block.startCoroutineUninterceptedOrReturn(scope.continuation)
    }
}
