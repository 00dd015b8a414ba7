package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/** Stand in for kotlinx.coroutines.Job and Deferred under the names this version's Kotlin frames use. */
typealias CoroutineJob = Job
typealias AwaitableJob = Job
typealias CancellableJob = Job
typealias JoinableJob = Job
typealias ServiceJob = Job
typealias JobHandle = Job
typealias DeferredValue = Deferred<Any?>

/** Job.join called from a hand-written frame: answers COROUTINE_SUSPENDED or Unit. */
fun Job.join(continuation: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    val completion = continuation as Continuation<Unit>
    val block: suspend () -> Unit = { join() }
    return block.startCoroutineUninterceptedOrReturn(completion)
}

/** Deferred.await called from a hand-written frame: answers COROUTINE_SUSPENDED or the value. */
fun Job.await(continuation: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    val completion = continuation as Continuation<Any?>
    val deferred = this as Deferred<*>
    val block: suspend () -> Any? = { deferred.await() }
    return block.startCoroutineUninterceptedOrReturn(completion)
}
