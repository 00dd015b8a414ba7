package unnamed

/** Something updated a moment after a change (the start-up coroutine waits half a second first). */
interface DelayedUpdater {
    /**
     * Called once the delay has passed, and reason may be null.
     */
    fun update(force: Boolean, reason: Any?)
}
