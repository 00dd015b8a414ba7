package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector chosen by kind. Kind 7, the one that a built file makes, hands each value to a
 * [SelectionSink].
 */
class FlowCollectorAdapter(
    @JvmField val target: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    /**
     * second defaults to null.
     */
    constructor(target: Any?, kind: Int) : this(target, null, kind)

    /**
     * Every kind casts target to SelectionSink, so a target of another type fails with
     * ClassCastException on the first value.
     */
    override suspend fun emit(value: Any?) {
        (target as SelectionSink).accept(value)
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
