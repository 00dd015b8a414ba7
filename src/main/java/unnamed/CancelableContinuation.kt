package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CompletableDeferred

/**
 * Completion listener of a start-up task (kind 10: the remote config's fetch and activate, which
 * completes the ready signal [owner] with whether the fetch succeeded).
 */
class CancelableContinuation(private val owner: Any, private val kind: Byte) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        @Suppress("UNCHECKED_CAST")
        val ready = owner as CompletableDeferred<Boolean>
        if (!task.isSuccessful) {
            AppLog.warn("remote config fetch failed: ${task.exception}")
        }
        // Completes on failure too, with false, so waiters on the ready signal are not left
        // hanging.
        ready.complete(task.isSuccessful)
    }
}
