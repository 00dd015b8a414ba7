package unnamed

/**
 * Hands out the backend access token for API calls; null when the user has none (not
 * registered yet, or signed out).
 */
interface CacheStorage {
    suspend fun getToken(): AccessToken?
}
