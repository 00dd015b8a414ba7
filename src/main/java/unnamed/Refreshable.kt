package unnamed

/** Something that can load its data again. */
interface Refreshable {
    /**
     * Suspends until the reload is done, so callers can wait on it.
     */
    suspend fun refresh()
}
