package unnamed

/**
 * Two roles under one name, picked by the constructor:
 * - the API session: hands the stored access token to the API calls; the auth manager is reached
 *   lazily (it is built from the same graph);
 * - the component's repository of the entitlement store and the first-start tracker
 *   (ServiceComponent.createRepository), which has no token to hand out.
 */
class ServerProvider private constructor(
    private val settings: AppSettingsStore?,
    private val authProvider: ConnectionProvider?,
    @JvmField val localStore: LocalStore?,
    @JvmField val startTracker: FirstAppStartTracker?,
) : CacheStorage {
    /**
     * In the API-session role, store and tagWriter throw IllegalStateException.
     */
    constructor(settings: AppSettingsStore, authProvider: ConnectionProvider) : this(settings, authProvider, null, null)

    /**
     * In the repository role no settings are held, so getToken always returns null.
     */
    constructor(localStore: LocalStore, startTracker: FirstAppStartTracker) : this(null, null, localStore, startTracker)

    /**
     * No stored token gives null rather than an AccessToken wrapping nothing.
     */
    override suspend fun getToken(): AccessToken? = settings?.getAccessToken()?.let { AccessToken(it) }

    override val store: LocalStore
        get() = checkNotNull(localStore) { "The API session has no entitlement store" }

    override val tagWriter: FirstAppStartTracker
        get() = checkNotNull(startTracker) { "The API session has no push tag writer" }
}
