/*
 * Stand-in for the OneSignal push SDK (under this version's names): a plain push service that
 * keeps the app's context and id and runs the SDK's init state machine, with no network.
 */
@file:JvmName("PushThreads")

package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking

/**
 * Runs a suspend block of the push SDK on the main thread: posted to the main looper when [post]
 * is true, at once otherwise. A failure is logged, not thrown to the looper.
 */
fun invokeOnMain(block: Function1<*, *>, post: Boolean) {
    @Suppress("UNCHECKED_CAST")
    val body = block as Function1<Continuation<Any?>, Any?>
    val run = Runnable {
        try {
            runBlocking {
                suspendCoroutineUninterceptedOrReturn<Any?> { body.invoke(it) }
            }
        } catch (e: Exception) {
            Logging.log(LogLevel.ERROR, "Exception on main thread", e)
        }
    }
    if (post) {
        Handler(Looper.getMainLooper()).post(run)
    } else {
        run.run()
    }
}
