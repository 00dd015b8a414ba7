package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The certificates the security endpoint (rest/v1/security/certs) answers with. */
data class CertificateResponse(@JvmField val certificates: List<String>)

/** The certificates in use, as stored. */
data class CertificateBundle(@JvmField val certificates: List<String>, @JvmField val fetchedAtMillis: Long)

/** Where certificates are kept between fetches. */
interface CertificateStore {
    suspend fun save(bundle: CertificateBundle)
}

/** The certificates endpoint (continuation-passing: COROUTINE_SUSPENDED or a [CertificateResponse]). */
interface CertificateApi {
    /**
     * COROUTINE_SUSPENDED means the continuation is resumed later; any other return is the
     * response now.
     */
    fun fetchCertificates(token: String, continuation: Continuation<*>): Any?
}

/** The access token source (continuation-passing: COROUTINE_SUSPENDED or an [AccessToken] or null). */
interface AccessTokenSource {
    fun accessToken(continuation: Continuation<*>): Any?
}

/**
 * Keeps the VPN's certificates fresh: fetched with the current access token, stored, and kept
 * as [latest]; a failed fetch falls back to the last bundle.
 */
class CertificateProvider(
    @JvmField val sessionStore: AccessTokenSource,
    @JvmField val api: CertificateApi,
    @JvmField val store: CertificateStore,
) {
    /**
     * Volatile, so a bundle set on one thread is seen by readers on others; null until set.
     */
    @JvmField
    @Volatile
    var latest: CertificateBundle? = null
}

/** Stores a fetched response as the new bundle and returns it (run in its own coroutine scope). */
class CertificateStoreTask(
    private val store: CertificateStore,
    private val response: CertificateResponse,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The caller's continuation; the block's result or failure goes to it.
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as Continuation<Any?>
        // The fetch time is stamped as the bundle is stored, not when the response arrived.
        val block: suspend () -> Any? = {
            val bundle = CertificateBundle(response.certificates, System.currentTimeMillis())
            store.save(bundle)
            bundle
        }
        // Returns COROUTINE_SUSPENDED if save suspends; otherwise the stored bundle at once.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
