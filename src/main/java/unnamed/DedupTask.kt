package unnamed

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The launched bodies that show a message through a [RequestDeduplicator] (Compose's
 * SnackbarHostState.showSnackbar: the message, its action label) and wait for its answer, by kind:
 * 1 hands the answer to the callback in [target] (a [UnaryFunction]); any other kind (6) shows it
 * for the activity in [target], only while that activity is not finishing.
 */
internal class DedupTask(
    @JvmField val deduplicator: RequestDeduplicator,
    @JvmField val message: String?,
    @JvmField val label: String?,
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {

    /** The launch's form (scope, continuation): runs [run] as that continuation's coroutine. */
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        // Wrapping run in a suspend lambda starts it on the given continuation. If it suspends,
        // the marker goes back to the caller.
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run(): Any? {
        when (kind.toInt()) {
            1 -> {
                val answer = deduplicator.runDeduplicated(message, label, null)
                (target as UnaryFunction).invoke(answer)
            }
            else -> {
                val activity = target as Activity
                // A finishing activity gets no message, and nothing waits.
                if (!activity.isFinishing) {
                    deduplicator.runDeduplicated(message, label, null)
                }
            }
        }
        // Both kinds end with Unit, and the answer of the activity branch is dropped.
        return Unit
    }
}
