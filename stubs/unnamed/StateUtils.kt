package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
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
