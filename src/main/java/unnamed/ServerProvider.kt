package unnamed

/**
 * The API session: hands the stored access token to the API calls. The auth manager is reached
 * lazily (it is built from the same graph).
 */
class ServerProvider(
    private val settings: AppSettingsStore,
    private val authProvider: ConnectionProvider,
) : CacheStorage {
    override suspend fun getToken(): AccessToken? = settings.getAccessToken()?.let { AccessToken(it) }
}
