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
}
