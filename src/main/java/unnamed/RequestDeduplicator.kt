package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs requests one at a time.
 *
 * While a caller holds the lock, its request and continuation are published as the
 * current in-flight request, and the caller suspends until that continuation is resumed.
 */
internal class RequestDeduplicator {
    private val mutex = Mutex()
    private val currentState = mutableStateOf<InFlightRequest?>(null)

    val getCurrentState: InFlightRequest?
        get() = currentState.value

    /** The in-flight request, as the operation that resumes its caller; null when none runs. */
    fun getCurrentState(): PendingOperation? = currentState.value

    suspend fun execute(key: RequestKey): Any {

        // Holding the lock for the whole suspension means a second caller waits until the first
        // request's continuation is resumed and the state is cleared.
        mutex.withLock {
            try {
                return suspendCancellableCoroutine { lb ->
                    currentState.value = InFlightRequest(key, lb)
                }
            } finally {
                // Clearing in finally also covers cancellation, so a cancelled caller never leaves
                // a stale request published.
                currentState.value = null
            }
        }
    }

    suspend fun runDeduplicated(method: String?, path: String?, options: RequestOptions?): Any {
        val key = RequestKey(method, path, options)
        return this.execute(key)
    }
}
