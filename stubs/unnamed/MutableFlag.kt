package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for kotlinx's {@code StateFlowImpl} (what {@code MutableStateFlow(value)} makes) under
 * the name this version uses; it hands everything on to a real MutableStateFlow.
 */
open class MutableFlag<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    /** StateFlowImpl.updateState: sets the new state when the current one is expected (or when none is). */
    fun updateState(expected: Any?, newState: T): Boolean {
        if (expected == null) {
            value = newState
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return compareAndSet(expected as T, newState)
    }

    /** Sets the value (the first argument is the unused expected state). */
    fun emitValue(expected: Any?, newState: T) {
        updateState(expected, newState)
    }
}
