package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Registers an anonymous account within a fixed time window, retrying the failures worth retrying.
 *
 * @param client issues the registration request
 * @param tokenProvider holds the stored identity, if there is one
 */
class AccountRegistrar(
    private val client: AuthManager,
    private val tokenProvider: UserDataRepository,
) {
    /**
     * Ensures the session has an identity to act under.
     *
     * Succeeds at once when an identity is already stored. Otherwise registers an anonymous account
     * and gives up after [REGISTER_WINDOW_MS].
     */
    suspend fun registerIdentity(): RegisterResult {
        // A stored identity short-circuits everything, so no request is sent and no window is
        // started.
        if (tokenProvider.fetchUserData() != Range.empty) {
            AppLog.info("the session already has an identity")
            return RegisterSuccess
        }

        // A timeout returns null, which falls through to the failure below; a RegisterResult from
        // the block is passed on unchanged.
        return withTimeoutOrNull(REGISTER_WINDOW_MS.milliseconds) {
            registerAnonymousAccount()
        } ?: run {
            AppLog.error("register: gave up after ${REGISTER_WINDOW_MS / 1000}s")
            RegisterFailure("register: no identity within ${REGISTER_WINDOW_MS / 1000}s")
        }
    }

    /**
     * Registers a fresh anonymous account in up to [maxAttempts] attempts. A failure is retried when
     * it has no status code, or the code is 408, 429 or 500 and above.
     */
    suspend fun registerAnonymousAccount(): RegisterResult {
        var lastFailure = "register: nothing attempted"

        for (attempt in 1..maxAttempts) {
            if (attempt > 1) {
                // retryDelays[attempt - 2] maps attempt 2 to 500 ms and attempt 3 to 1500 ms, so
                // maxAttempts must stay one more than the array size.
                delay(retryDelays[attempt - 2].milliseconds)
            }

            AppLog.info("registering an anonymous account, attempt $attempt/$maxAttempts")
            when (val response = client.registerAnonymous()) {
                is TokenResult -> {
                    // Success is judged by the stored identity, not by the response, so a token
                    // result that stores nothing is retried.
                    val user = tokenProvider.fetchUserData()
                    if (user != Range.empty) return RegisterSuccess
                    // The call succeeded but left no identity behind.
                    AppLog.error("register succeeded but stored no usable token")
                    lastFailure = "register: succeeded with no token"
                }
                is ErrorResult -> {
                    lastFailure = "register: ${response.message}"
                    // A missing code counts as retryable, so failures with no status are retried
                    // too.
                    val retryable = response.code == null ||
                        response.code == 408 ||
                        response.code == 429 ||
                        response.code >= 500
                    // Any other status, such as 400 or 401, ends the loop at once without using
                    // the remaining attempts.
                    if (!retryable) {
                        AppLog.error("register refused, not retrying: ${response.message}")
                        return RegisterFailure(lastFailure)
                    }
                    AppLog.warn("register attempt $attempt failed, will retry: ${response.message}")
                }
            }
        }

        // Reached only after every attempt failed in a retryable way; the count is appended to the
        // last failure seen.
        return RegisterFailure("$lastFailure ($maxAttempts attempts)")
    }

    companion object {
        /**
         * Back-off before each retry; the first attempt runs at once.
         */
        @JvmField
        val retryDelays = longArrayOf(500L, 1500L)

        /**
         * Derived from retryDelays: 1 + 2 = 3 attempts.
         */
        @JvmField
        val maxAttempts = 1 + retryDelays.size

        /**
         * Upper bound on the whole registration, retries included.
         */
        const val REGISTER_WINDOW_MS = 20_000L
    }
}
