package unnamed

/** A float held for drawing (the cursor's alpha): update sets it. */
class AlphaValue(initial: Float) {
    /**
     * Volatile, so a write from the blink job is seen by the next read on any thread.
     */
    @Volatile
    @JvmField
    var value: Float = initial

    fun update(newValue: Float) {
        value = newValue
    }
}

/**
 * The text cursor's blink (Compose's CursorAnimationState): while [blinking], the alpha toggles
 * between 1 and 0 every 500 ms; the running blink job is kept in activeJob so a new one cancels it.
 */
class BlinkState(@JvmField val blinking: Boolean) : SingleJobRunner() {
    @JvmField
    val alpha = AlphaValue(0.0f)
}
