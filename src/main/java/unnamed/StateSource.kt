package unnamed

import kotlinx.coroutines.flow.Flow

/** A source of state updates; a reader takes the current one with first(). */
interface StateSource {
    /**
     * May emit many times; first() takes one value and stops collecting.
     */
    val updates: Flow<Any?>
}
