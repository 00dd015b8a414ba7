package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/*
 * The account calls' answers as the auth manager and the registrar read them.
 */

/** The backend's answer to creating an anonymous account. */
sealed interface UserCreationState

/** The account was created; its credentials are then read with recoverAccount. */
object UserCreationStateSuccess : UserCreationState {
    /**
     * A plain object's toString shows only a hash, so this gives logs a readable name.
     */
    override fun toString(): String = "UserCreationStateSuccess"
}

/** The account was not created: [code] is the HTTP status when there was an answer. */
data class UserCreationStateFail(val code: Int?, val message: String) : UserCreationState

/** The account the backend holds for this device: its id and access token. */
data class RecoveredAccount(val id: String, val token: String?)

/** The premium state of an account as the backend reports it. */
data class PremiumAccessStatus(val isPremiumAccess: Boolean, val sourceType: String?)

/** The order behind a premium state. */
data class PremiumOrder(val id: String?)

data class PremiumData(val status: PremiumAccessStatus, val order: PremiumOrder)

/** A premium status request for one purchase. */
data class FetchPremiumData(val productId: String, val purchaseToken: String)

/** The answer of a premium status request. */
sealed class PremiumStatusResponse

data class PremiumStatusSuccess(val data: PremiumData) : PremiumStatusResponse()

/** No answer: [code] 2 is a failure on this side, [body] the error body when there was one. */
data class PremiumStatusFailure(val code: Int, val body: String?, val error: Throwable?) : PremiumStatusResponse()

/** The account's usage as the backend counts it (seconds connected, bytes sent). */
data class AccountUsage(val timeSeconds: Long, val trafficBytes: Long)

/** A failed call: which operation, and why. */
data class CallFailure(val operation: String, val cause: Throwable)

fun failureOf(operation: String, cause: Throwable): CallFailure = CallFailure(operation, cause)

/** The stored access token, or why it could not be read. */
sealed class AccessTokenResult

data class AccessTokenSuccess(val token: String?) : AccessTokenResult()

data class AccessTokenFailure(val failure: CallFailure) : AccessTokenResult()

/** The answer of an anonymous registration. */
sealed class AuthCallResult

/** Registered: the token now stored. */
data class TokenResult(val token: String) : AuthCallResult()

/** Not registered: [code] is the HTTP status when there was an answer. */
data class ErrorResult(val code: Int?, val message: String) : AuthCallResult()

/** What registerIdentity ends with. */
sealed class RegisterResult

object RegisterSuccess : RegisterResult() {
    /**
     * Same reason: a readable name in logs instead of a hash.
     */
    override fun toString(): String = "RegisterSuccess"
}

data class RegisterFailure(val message: String) : RegisterResult()

/**
 * Runs one call at a time for all callers: a caller arriving while a call runs waits for that
 * call's answer instead of starting its own.
 */
class SingleFlight(private val scope: CoroutineScope) {
    /**
     * The lock covers only picking or starting the call, not the wait, so callers await together.
     */
    private val lock = Mutex()
    /**
     * Holds the last started call, finished or not; it is read and written only under the lock.
     */
    private var running: Deferred<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(block: suspend () -> T): T {
        val call = lock.withLock {
            // A finished or cancelled call is replaced. For example, three callers during one call
            // share its result, while a fourth arriving after it ends runs block again. async runs
            // in scope, so the call outlives a cancelled caller.
            running?.takeIf { it.isActive } ?: scope.async { block() }.also { running = it }
        }
        // await rethrows the call's failure to every waiting caller. The cast is unchecked, so all
        // callers of one instance must expect the same type.
        return call.await() as T
    }
}
