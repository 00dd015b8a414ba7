package unnamed

/** Starts a background refresh of what the app knows of the account. */
interface SyncCoordinator {
    /**
     * Returns nothing, so a caller can't learn from this call whether the refresh finished.
     */
    fun launchSync()
}
