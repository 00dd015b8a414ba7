package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class AuthManager(
    private val config: ConfigurationApplicationContext,
    private val userRepository: UserRef,
    private val tokenStore: EncryptedStore,
    private val entitlementStore: EntitlementDataMgr,
    private val sessionClient: TokenIssuer,
    private val authApi: AuthApi,
    private val scope: ComponentManager,
    private val analytics: BillingRepository,
    private val logger: Logger,
    appScope: ApplicationScope,
) {
    private val accessTokenLock = SingleFlight(appScope)
    private val entitlementLock = SingleFlight(appScope)
    private val usageLock = SingleFlight(appScope)

    suspend fun synciOSPremiumData(data: PremiumData) {
        val isPremiumAccess = data.status.isPremiumAccess
        val rawSourceType = data.status.sourceType
        // An unrecognised source value maps to UNKNOWN instead of failing.
        val sourceType = SourceType.entries.firstOrNull { it.value == rawSourceType }
            ?: SourceType.UNKNOWN
        val orderId = data.order.id

        AppLog.debug("[$orderId]: isPremiumAccess=$isPremiumAccess, sourceType=$sourceType")

        // Keeps isVerified from the current entitlement, or false when there is none yet; the
        // other fields come from the new data.
        entitlementStore.state.update { current ->
            EntitlementData(
                isPremiumAccess,
                current != null && current.isVerified,
                sourceType,
                orderId,
            )
        }

        userRepository.updateUserData(
            PremiumDataToDataUpdate(
                premiumData = data,
            )
        )
    }

    suspend fun getAccessToken(): AccessTokenResult {
        // Any exception from loading the token becomes an AccessTokenFailure, but cancellation is
        // rethrown so the coroutine still cancels.
        val result = try {
            Result.success(withContext(Dispatchers.IO) {
                tokenStore.loadAccessToken()
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        return result.getOrElse { t ->
            AccessTokenFailure(failureOf("getAccessToken", t))
        }
    }

    suspend fun signInAsNewAccount(): String? {
        AppLog.info("no auth bearer -> registering a new anonymous account")
        // SingleFlight makes concurrent callers share one registration call instead of each
        // creating an account.
        val newState = entitlementLock.execute {
            authApi.registerAnonymousAccount()
        }

        // Only a success result goes on to recovery; a failure returns null, and any other state
        // throws.
        when (newState) {
            is UserCreationStateSuccess -> Unit

            is UserCreationStateFail -> {
                AppLog.error("recovery registration failed: ${newState.message}")
                return null
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Returns null when recovery gives no result.
        return authApi.recoverAccount()?.token
    }

    suspend fun fetchPremiumStatus(y: FetchPremiumData): PremiumStatusResponse {
        // Errors are logged and turned into a PremiumStatusFailure with code 2; cancellation still
        // propagates.
        val result = try {
            Result.success(withContext(Dispatchers.IO) {
                authApi.fetchPremiumStatus(y)
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        return result.getOrElse {
            AppLog.exception(it)
            PremiumStatusFailure(2, null, it)
        }
    }

    /**
     * Concurrent callers share one in-flight usage request.
     */
    suspend fun refreshAccountState() = usageLock.execute {
        authApi.usage()
    }

    private companion object {
        private val RETRY_STATUS_CODES = setOf(401, 403, 408, 429)
        private val CLIENT_ERROR_RANGE = 400..499
    }
}
