package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A state shared with a screen (kotlinx's stateIn result, read only); one made with no flow holds
 * nothing (null).
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SharedState(private val flow: StateFlow<Any?>) : StateFlow<Any?> by flow {
    constructor() : this(MutableStateFlow(null))
}
