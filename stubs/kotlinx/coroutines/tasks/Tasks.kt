// Stand-in for kotlinx-coroutines-play-services' Task.await (its Maven artifact needs the real
// play-services-tasks API): suspends until the Play services Task completes.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T> Task<T>.await(): T {
    // Cancelled tasks are never checked here, unlike the library's await, which throws
    // CancellationException for one.
    if (isComplete) {
        val e = exception
        if (e != null) throw e
        return result
    }
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            val e = task.exception
            if (e != null) continuation.resumeWithException(e) else continuation.resume(task.result)
        }
    }
}
