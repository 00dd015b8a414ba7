package unnamed

/**
 * What a [StartupTask] starts: one piece of the app's start-up work, which start runs to its end
 * (suspending while it waits).
 */
fun interface StartupHost {
    /**
     * Returns only once the work is done, so a caller awaiting it waits for all of it.
     */
    suspend fun start()
}
