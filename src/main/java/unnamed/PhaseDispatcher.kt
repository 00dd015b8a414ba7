package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Consumes the changes of terminal events, depending on the pass and on whether a block is running.
 */
abstract class PhaseDispatcher(
    val context: SpecHolder,
    val dispatcher: Function2<*, *, *>,
    var listener: ButtonSpecs?
) {
    val buffer: KeyPairHolder = KeyPairHolder(10)
    var running = false
    /**
     * Type 6 counts as terminal unless a subclass overrides this.
     */
    open fun isTerminal(state: ResultState): Boolean = state.type == 6
    fun dispatchPhase(state: ResultState, trigger: StateTrigger, timestamp: Long) {
        val events = state.changes
        // If any change is already consumed, the whole event is skipped, so nothing is handled
        // twice.
        val anyConsumed = events.any { it.isConsumed }
        if (anyConsumed) return
        if (isTerminal(state)) {
            if (trigger == StateTrigger.Initial && running) {
                // While a block is running, the changes are consumed whatever the handler returns.
                applyEvent(state = state)
                events.forEach { it.consume() }
            }
            // Outside a block, changes are consumed in the Main pass only when the handler asks
            // for it.
            if (trigger == StateTrigger.Main && !running && applyEvent(state = state)) {
                events.forEach { it.consume() }
            }
        }
    }

    /**
     * Handles the event; returns true if its changes should be consumed.
     */
    abstract fun applyEvent(state: ResultState): Boolean
    /**
     * The running flag is set only for the duration of the block; if the block throws, the flag
     * is still cleared.
     */
    suspend fun runWithScope(block: suspend PhaseDispatcher.() -> Unit) {
        running = true
        try {
            coroutineScope { block() }
        } finally {
            running = false
        }
    }
}
