package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/**
 * Stands in for kotlinx.coroutines.sync.MutexImpl. A hand-written frame locks it with lock(this),
 * which answers COROUTINE_SUSPENDED until the lock is free and then resumes that frame.
 */
class SuspendLock(locked: Boolean = false) {
    private val mutex = Mutex(locked)

    suspend fun lock(owner: Any? = null) {
        mutex.lock(owner)
    }

    fun lock(continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as Continuation<Unit>
        val block: suspend () -> Unit = { mutex.lock(null) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    fun unlock(owner: Any?) {
        mutex.unlock(owner)
    }
}
