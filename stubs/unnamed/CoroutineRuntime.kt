@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Job

/*
 * Stand-ins for kotlinx.coroutines internals under this version's names (CancellableContinuationImpl,
 * ScopeCoroutine, startUndispatchedOrReturn, DefaultExecutor), whose own classes are internal to
 * the library.
 */

/**
 * Stands in for CancellableContinuationImpl: a continuation resumed once, either before the
 * suspending function returns (getResult then gives the value) or later (the delegate is then
 * resumed); cancelling resumes it with a CancellationException. [resumeMode] is kept as given.
 */
class CancellableContinuationLike(
    @JvmField val resumeMode: Int,
    private val delegate: Continuation<Any?>,
) : CancellableContinuation<Any?> {
    private object Pending
    private object Suspended

    private val state = AtomicReference<Any?>(Pending)
    private val handlers = ArrayList<(Throwable?) -> Unit>()
    private var parentHandle: kotlinx.coroutines.DisposableHandle? = null

    override val context: CoroutineContext get() = delegate.context

    override val isActive: Boolean get() = state.get().let { it === Pending || it === Suspended }

    override val isCompleted: Boolean get() = !isActive

    override val isCancelled: Boolean get() = (state.get() as? Result<*>)?.exceptionOrNull() is java.util.concurrent.CancellationException

    /** Cancels this continuation when the caller's job is cancelled. */
    override fun initCancellability() {
        val job = delegate.context[Job] ?: return
        parentHandle = job.invokeOnCompletion { cause ->
            if (cause != null) cancel(job.getCancellationException())
        }
    }

    /** The value when already resumed, else COROUTINE_SUSPENDED (the delegate is resumed later). */
    fun getResult(): Any? {
        if (state.compareAndSet(Pending, Suspended)) return COROUTINE_SUSPENDED
        val result = state.get() as Result<*>
        return result.getOrThrow()
    }

    override fun resumeWith(result: Result<Any?>) {
        complete(result)
    }

    private fun complete(result: Result<Any?>): Boolean {
        while (true) {
            val current = state.get()
            if (current !== Pending && current !== Suspended) return false
            if (state.compareAndSet(current, result)) {
                parentHandle?.dispose()
                val cause = result.exceptionOrNull()
                // Handlers also run on a successful resume, with a null cause, unlike kotlinx,
                // which calls them only on cancellation.
                val toRun = synchronized(handlers) { ArrayList(handlers) }
                toRun.forEach { it(cause) }
                if (current === Suspended) delegate.resumeWith(result)
                return true
            }
        }
    }

    override fun cancel(cause: Throwable?): Boolean =
        complete(Result.failure(cause as? java.util.concurrent.CancellationException
            ?: java.util.concurrent.CancellationException("Continuation was cancelled").also { if (cause != null) it.initCause(cause) }))

    /**
     * More than one handler may be registered here; kotlinx throws when a second one is added.
     */
    override fun invokeOnCancellation(handler: (cause: Throwable?) -> Unit) {
        val current = state.get()
        if (current === Pending || current === Suspended) {
            synchronized(handlers) { handlers.add(handler) }
        } else if ((current as Result<*>).isFailure) {
            handler(current.exceptionOrNull())
        }
    }

    override fun tryResume(value: Any?, idempotent: Any?): Any? = if (isActive) Pending else null

    override fun <R : Any?> tryResume(value: R, idempotent: Any?, onCancellation: ((Throwable, R, CoroutineContext) -> Unit)?): Any? =
        if (isActive) Pending else null

    override fun tryResumeWithException(exception: Throwable): Any? = if (isActive) Pending else null

    /**
     * Empty here, so a value passed to tryResume is never delivered, unlike kotlinx, where
     * completeResume resumes the continuation.
     */
    override fun completeResume(token: Any) {
    }

    override fun CoroutineDispatcher.resumeUndispatched(value: Any?) {
        resume(value)
    }

    override fun CoroutineDispatcher.resumeUndispatchedWithException(exception: Throwable) {
        resumeWith(Result.failure(exception))
    }

    @Deprecated("Use the overload that also accepts the value and the coroutine context", level = DeprecationLevel.WARNING)
    override fun resume(value: Any?, onCancellation: ((cause: Throwable) -> Unit)?) {
        resume(value)
    }

    override fun <R : Any?> resume(value: R, onCancellation: ((Throwable, R, CoroutineContext) -> Unit)?) {
        resumeWith(Result.success(value))
    }
}

/** Stands in for ScopeCoroutine: the scope of coroutineScope, continuing the caller's coroutine. */
class ScopeCoroutineLike(
    @JvmField val continuation: Continuation<Any?>,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope

/** Stands in for startUndispatchedOrReturn: runs the block in a child scope of the caller. */
object Undispatched {
    @JvmStatic
    fun startUndispatchedOrReturn(scope: ScopeCoroutineLike, undispatched: Boolean, receiver: Any?, block: BinaryFunction): Any? {
        return CoroutineScopeStarter.start(block, scope.continuation)
    }
}

/** Stands in for DefaultExecutor as a Delay: resumes after the time on a daemon timer thread. */
object DefaultExecutorHolder {
    private val timer: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "kotlinx.coroutines.DefaultExecutor").apply { isDaemon = true }
    }

    @JvmField
    val DELAY: Delay = object : Delay {
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            val future = timer.schedule({ continuation.resume(Unit) }, timeMillis, TimeUnit.MILLISECONDS)
            continuation.invokeOnCancellation { future.cancel(false) }
        }
    }
}
