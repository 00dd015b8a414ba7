package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine as combineFlows

/** A view model's own on/off state (a kotlinx MutableStateFlow of a flag). */
typealias MutableStateSource = MutableStateFlow<Boolean>

/**
 * StateFlowImpl.updateState as this version calls it: sets the value when expected is null (as
 * the value setter does) or, otherwise, only while the value is still expected.
 */
fun MutableStateSource.updateState(expected: Any?, value: Boolean): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected as Boolean, value)
    }

/** Stands in for the state builders and flow combiners view models use, under this version's name. */
object StateUtils {
    /** A mutable on/off state starting at initial. */
    @JvmStatic
    fun mutableStateOf(initial: Boolean): MutableStateSource = MutableStateFlow(initial)

    /** kotlinx combine of three flows: each time any emits, combiner makes a value of the latest three. */
    @JvmStatic
    fun combine(first: Flow<*>, second: Flow<*>, third: Flow<*>, combiner: UiStateCombiner): Flow<Any?> =
        combineFlows(first, second, third) { a, b, c -> combiner.combine(a, b, c) }
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

/**
 * Stands in for kotlinx.coroutines' StateFlowImpl as compiled code uses it: `state.value = x`
 * compiles to updateState(null, x); with an expected state it is a compare-and-set.
 */
class MutableStateSource(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        if (expectedState == null) {
            value = newState
            return true
        }
        return compareAndSet(expectedState, newState)
    }
}

/** Stands in for kotlinx MutableStateFlow(value) and combine(flow1, flow2, flow3, transform) as compiled. */
object StateUtils {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableStateSource = MutableStateSource(value)

    /** The transform is a suspend function object of the three latest values (and the continuation). */
    @JvmStatic
    fun combine(
        first: Flow<Any?>,
        second: Flow<Any?>,
        third: Flow<Any?>,
        transform: Function4<Any?, Any?, Any?, Any?, Any?>,
    ): Flow<Any?> = FlowCombiners.combine(first, second, third, transform)
}

/** Stands in for kotlinx SharingStarted.WhileSubscribed(stopTimeoutMillis) under this version's name. */
class WhileSubscribed(stopTimeoutMillis: Long) : SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis)

/**
 * Stands in for the StateFlow stateIn makes (a read-only state flow); made empty, it is a shared
 * holder whose value is null.
 */
class SharedState(private val flow: StateFlow<Any?>) : StateFlow<Any?> by flow {
    constructor() : this(MutableStateFlow(null))
}
