package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** A state flow collected from a hand-written frame; collecting never completes normally. */
class StateFlowHolder(@JvmField val flow: StateFlow<Any?>) {
    companion object {
        @JvmStatic
        fun collect(holder: StateFlowHolder, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
            SharedEventFlow.collect(holder.flow, collector, continuation)
    }
}

/** A screen's session view model: its state, when it has one. */
class SessionViewModel(private val state: StateFlowHolder?) {
    fun stateFlow(): StateFlowHolder? = state
}

/**
 * A flow collector chosen by kind. Kind 7 hands each value to a [SelectionSink]; the other kinds'
 * bodies are not in this version's source and fail when a value arrives.
 */
class FlowCollectorAdapter(
    @JvmField val target: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    constructor(target: Any?, kind: Int) : this(target, null, kind)

    override suspend fun emit(value: Any?) {
        if (kind == 7 && second == null) {
            (target as SelectionSink).accept(value)
            return
        }
        throw UnsupportedOperationException("FlowCollectorAdapter kind $kind has no body in this version's source")
    }
}

/**
 * Drains a channel with an action while items are pending: [pending] holds the count, [scopeHolder]
 * the scope's context, [channel] the queue and [action] what each item is handed to.
 */
class ChannelDrainer(
    @JvmField val pending: Any?,
    @JvmField val scopeHolder: Any?,
    @JvmField val channel: Any?,
    @JvmField val action: Any?,
)
