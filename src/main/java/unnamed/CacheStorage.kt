package unnamed

/**
 * Hands out the backend access token for API calls; null when the user has none (not
 * registered yet, or signed out). ServerProvider is the one implementation; in its repository
 * role it also holds the entitlement store whose flags FlowCollectorCoroutine mirrors to the
 * push user's tags, and the tracker that writes them.
 */
interface CacheStorage {
    /**
     * Null means the user has no token, not a failure; calls that need one must handle it.
     */
    suspend fun getToken(): AccessToken?

    /** The token under the name its resume frame (SuspendDelegateContinuation) re-enters it by. */
    suspend fun load(): AccessToken? = getToken()

    /** The repository role's entitlement store. */
    val store: LocalStore

    /** The repository role's push tag writer. */
    val tagWriter: FirstAppStartTracker
}
