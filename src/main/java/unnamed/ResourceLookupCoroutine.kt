/*
 * Runs one proxy access token request for a key as a resumable coroutine step. It passes on
 * callback and a CallContext built from the same client and key.
 */
package unnamed

import kotlin.coroutines.Continuation

class ResourceLookupCoroutine(
    val client: VpnSessionManager,
    val key: String,
    val callback: HttpCallback,
    completion: Continuation<Unit>?,
    val mode: Byte
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {
    var started = false
    override fun invoke(completion: Continuation<Unit>): Any? {
        return ResourceLookupCoroutine(client, key, callback, completion, if (mode.toInt() == 0) 0 else 1).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            ResultUtil.throwOnFailure(result)
        } else {
            ResultUtil.throwOnFailure(result)
            started = true
            val config = CallContext(client, key, null, if (mode.toInt() == 0) 0 else 1)
            // The request's result is returned directly, including a suspension marker; on resume,
            // the delivered result is returned after any failure is rethrown.
            return client.requestProxyAccessToken(key, callback, false, config, this)
        }
        return result
    }
}
