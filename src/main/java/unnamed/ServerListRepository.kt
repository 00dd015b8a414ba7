package unnamed

/**
 * The start-up check of the user's account (the graph's cipherSuite binding): the install must
 * have an identity and a usable access token before the app goes on.
 */
class ServerListRepository(
    @JvmField val authManager: AuthManager,
    @JvmField val settingsStore: AppSettingsStore,
    @JvmField val billingRepository: BillingRepositoryImpl,
    @JvmField val accountRegistrar: AccountRegistrar,
    @JvmField val usageStats: UsageStats,
) {
    /**
     * Ok when an identity is stored (registering an anonymous account first if there is none)
     * and an access token can be read; Blocked when the identity exists but no token could be
     * had, so access could not be confirmed; an error when no identity could be registered.
     */
    suspend fun checkUserState(): UserState {
        // Registration comes first, so a token is only read once an identity exists.
        val registered = accountRegistrar.registerIdentity()
        if (registered is RegisterFailure) {
            AppLog.error("checkUserState: ${registered.message}")
            // A failed registration ends the check here, before any token is requested.
            return UserState.UserStateError(registered.message)
        }
        // A success that carries a null or empty token counts as Blocked, the same as a failed
        // read.
        return when (val token = authManager.getAccessToken()) {
            is AccessTokenSuccess ->
                if (token.token.isNullOrEmpty()) UserState.UserStateBlocked else UserState.UserStateOk
            is AccessTokenFailure -> {
                AppLog.error("checkUserState: no access token: ${token.failure}")
                UserState.UserStateBlocked
            }
        }
    }
}
