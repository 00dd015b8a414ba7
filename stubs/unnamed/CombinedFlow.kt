package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Stands in for kotlinx combine as compiled, under the name some of this version's files give it:
 * the latest value of each flow goes to the transform (a suspend function object of those values
 * and the continuation) whenever one of them emits. The trailing number is the compiled call's.
 */
@Suppress("UNCHECKED_CAST")
class CombinedFlow private constructor(flow: Flow<Any?>) : DelegatingFlowSource(flow) {
    /** combine(flows, transform): the transform gets one value per flow, in order. */
    constructor(flows: Array<out Flow<*>>, transform: Function<*>, arity: Byte) :
        this(combine(flows.map { it as Flow<Any?> }) { values -> invokeCompiled(transform, *values) })

    /** combine(first, second, transform). */
    constructor(first: Flow<*>, second: Flow<*>, transform: Function<*>, mask: Int) :
        this(combine(first, second) { a, b -> invokeCompiled(transform, a, b) })

    constructor(first: Flow<*>, second: Flow<*>, transform: Function<*>, mask: Byte) :
        this(first, second, transform, mask.toInt())
}

/**
 * Stands in for kotlinx onStart(action) as compiled, under this version's name: before the flow's
 * own values, the action (a suspend function object of the collector and the continuation) runs
 * and may emit.
 */
class FlowWrapper(action: Function2<Any?, Any?, Any?>, flow: Flow<*>) :
    DelegatingFlowSource(PrefixFlow(action, flow))
