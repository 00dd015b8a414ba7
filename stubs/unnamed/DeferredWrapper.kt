package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Stands in for the coroutine runtime's completable deferred under this version's name: work that
 * can be asked whether it is done (Deferred2) and completed with a value (CoroutineScope2).
 */
interface DeferredWrapper : Deferred2, CoroutineScope2

/** A slot holding the pending deferred (cleared when it is released), guarded by [mutex]. */
class WrapperContinuation2 {
    val mutex = Mutex()

    var pending: DeferredWrapper? = null
}
