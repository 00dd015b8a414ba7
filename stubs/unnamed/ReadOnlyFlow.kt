package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * Stands in for kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow() makes): a state flow
 * that shows a mutable one's value and updates without letting callers set it. Open so that an
 * owner's state can add an update of its own (LocalStore.EntitlementState).
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class ReadOnlyFlow<T>(private val flow: StateFlow<T>) : StateFlow<T> by flow {
    /** The state flow it shows. */
    @JvmField
    val source: StateFlow<T> = flow
}
