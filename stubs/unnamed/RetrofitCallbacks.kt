package unnamed

import java.util.concurrent.Executor

/*
 * Stand-ins for Retrofit's call callbacks under this version's names: Callback (ResponseCallback),
 * Call (RemoteCall), Response (RemoteResponse), the executor-bound call (CallbackCall) and the
 * runnable that delivers a result on that executor (ResponseDelivery).
 */

interface RemoteCall {
    /** A call the delivery is not tied to. */
    object Detached : RemoteCall
}

/** Stands in for retrofit2.Response: the parsed body, or the error code. */
class RemoteResponse(@JvmField val code: Int, @JvmField val body: Any?)

interface ResponseCallback {
    fun onResponse(call: RemoteCall, response: RemoteResponse)

    fun onFailure(call: RemoteCall, e: Throwable?)

    fun cancel()
}

/** Stands in for ExecutorCallbackCall: the executor callbacks run on. */
class CallbackCall(@JvmField val executor: Executor)

/** Delivers a response (tag 4) or a failure (tag 5) to the callback on the callback executor. */
class ResponseDelivery(
    private val owner: Any?,
    private val callback: ResponseCallback,
    private val payload: Any?,
    private val tag: Byte,
) : Runnable {
    override fun run() {
        val call = owner as? RemoteCall ?: RemoteCall.Detached
        when (tag.toInt()) {
            // This always calls onResponse, while Retrofit reports a cancelled call's response
            // through onFailure.
            4 -> callback.onResponse(call, payload as RemoteResponse)
            else -> callback.onFailure(call, payload as Throwable?)
        }
    }
}
