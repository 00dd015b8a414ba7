package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion listener of a start-up task (kind 10: the remote config's fetch and activate, which
 * completes the repository's ready signal with whether the fetch succeeded).
 */
class CancelableContinuation(private val owner: Any, private val kind: Byte) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        val repository = owner as RemoteConfigRepository
        if (!task.isSuccessful) {
            AppLog.warn("remote config fetch failed: ${task.exception}")
        }
        repository.scope.complete(task.isSuccessful)
    }
}
