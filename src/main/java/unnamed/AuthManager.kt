/*
 * Turns auth API, token store, entitlement store and user repository calls into suspend operations
 * for premium sync, token reads, anonymous registration, issue reports and usage refresh. IO
 * failures become result objects such as AccessTokenFailure, PremiumStatusFailure or ErrorResult,
 * while CancellationException is always rethrown so that coroutine cancellation still works. Both
 * registration paths first call registerAnonymousAccount inside entitlementLock and then read the
 * new account through recoverAccount. Only registerAnonymous stores the account and token. The
 * usage call goes through usageLock.
 */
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
    private val scope: BillingListener,
    private val analytics: ServerProvider,
    private val logger: UsageStats,
    appScope: ApplicationScope,
) {
    /**
     * Each SingleFlight is built on the application scope passed in. Both registration paths share
     * entitlementLock.
     */
    private val accessTokenLock = SingleFlight(appScope)
    private val entitlementLock = SingleFlight(appScope)
    private val usageLock = SingleFlight(appScope)

    suspend fun synciOSPremiumData(data: PremiumData) {
        val isPremiumAccess = data.status.isPremiumAccess
        val rawSourceType = data.status.sourceType
        // A raw source type that matches no entry's value becomes UNKNOWN rather than failing.
        val sourceType = SourceType.entries.firstOrNull { it.value == rawSourceType }
            ?: SourceType.UNKNOWN
        val orderId = data.order.id

        AppLog.debug("[$orderId]: isPremiumAccess=$isPremiumAccess, sourceType=$sourceType")

        // Premium access, source type and order id are all replaced from the incoming data. Only
        // isVerified is carried over from the current state, and it becomes false when there is no
        // current state.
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
        val result = try {
            Result.success(withContext(Dispatchers.IO) {
                tokenStore.loadAccessToken()
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Any non-cancellation exception from loadAccessToken becomes an AccessTokenFailure tagged
        // "getAccessToken" instead of being thrown.
        return result.getOrElse { t ->
            AccessTokenFailure(failureOf("getAccessToken", t))
        }
    }

    suspend fun signInAsNewAccount(): String? {
        AppLog.info("no auth bearer -> registering a new anonymous account")
        val newState = entitlementLock.execute {
            authApi.registerAnonymousAccount()
        }

        // Any state other than success or fail throws NoWhenBranchMatchedException. A failed
        // registration is logged and returns null.
        when (newState) {
            is UserCreationStateSuccess -> Unit

            is UserCreationStateFail -> {
                AppLog.error("recovery registration failed: ${newState.message}")
                return null
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // The token is returned without being stored. The result is null when recoverAccount
        // returns null.
        return authApi.recoverAccount()?.token
    }

    suspend fun fetchPremiumStatus(y: FetchPremiumData): PremiumStatusResponse {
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
     * Registers an anonymous account and stores its id and token. Concurrent callers share one
     * registration call.
     */
    suspend fun registerAnonymous(): AuthCallResult {
        val state = try {
            entitlementLock.execute { authApi.registerAnonymousAccount() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An exception with a null message is reported by its simple class name instead.
            return ErrorResult(null, e.message ?: e.javaClass.simpleName)
        }
        return when (state) {
            is UserCreationStateFail -> ErrorResult(state.code, state.message)
            UserCreationStateSuccess -> {
                val account = authApi.recoverAccount()
                val token = account?.token
                // A null account or a null or empty token yields an error, and nothing is stored.
                if (account == null || token.isNullOrEmpty()) {
                    ErrorResult(null, "the new account has no token")
                } else {
                    // User data is written first, then the access token. Only then is the token
                    // returned to the caller.
                    userRepository.setUserData(Range(account.id, token))
                    tokenStore.setAccessToken(token)
                    TokenResult(token)
                }
            }
        }
    }

    /**
     * Sends a report of the issue form to the backend, the text starting with the reason in
     * brackets; true when the backend took it.
     */
    suspend fun reportIssue(input: ReportIssueInput): Boolean {
        // For example, reason "bug" and comment "crash" are sent as the text "[bug] crash".
        val response = authApi.reportIssue(ReportIssueRequest(input.email, "[${input.reason}] ${input.comment}"))
        AppLog.root.debug("reportIssue: response=${response.code}")
        // The response code is only logged. The returned boolean comes from the raw response
        // alone.
        return response.raw.isSuccessful
    }

    /**
     * Returns whatever usage yields, with the call run through usageLock.
     */
    suspend fun refreshAccountState() = usageLock.execute {
        authApi.usage()
    }

    private companion object {
        private val RETRY_STATUS_CODES = setOf(401, 403, 408, 429)
        private val CLIENT_ERROR_RANGE = 400..499
    }
}
