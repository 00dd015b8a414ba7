package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch as launchCoroutine
import kotlinx.coroutines.withContext as withCoroutineContext

/**
 * Stands in for kotlinx.coroutines.BuildersKt and the stdlib intrinsics as this version's frames
 * call them: launch takes the $default mask of the compiled call (1 = no context, 2 = no start),
 * and a suspend block is a Function2 of (scope, continuation).
 */
object CoroutineBuilders {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<Any?, Any?, Any?>,
        defaults: Int,
    ): Job {
        val ctx = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        val how = if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.launchCoroutine(ctx, how) { runBlock(block, this) }
    }

    /** The same launch under the name some frames use. */
    @JvmStatic
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<Any?, Any?, Any?>,
        defaults: Int,
    ): Job = launch(scope, context, start, block, defaults)

    /** The same launch under the name other frames use, which keep the launched coroutine as a scope ref. */
    @JvmStatic
    fun launchJob(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<Any?, Any?, Any?>,
        defaults: Int,
    ): CoroutineScopeRef = CoroutineScopeRef(launch(scope, context, start, block, defaults))

    /** Starts block in scope with context and start mode (kotlinx's launch with all arguments). */
    @JvmStatic
    fun startInContext(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart,
        block: Function2<Any?, Any?, Any?>,
    ): Job = scope.launchCoroutine(context, start) { runBlock(block, this) }

    /** The job of a context (kotlinx's Job key lookup); fails when the context has none. */
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job =
        context[Job] ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")

    /** Registers handler on job's completion (or cancellation when onCancelling). */
    @JvmStatic
    fun registerHandler(job: Job, onCancelling: Boolean, handler: Function1<Throwable?, Unit>): kotlinx.coroutines.DisposableHandle =
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        job.invokeOnCompletion(onCancelling, true, handler)

    /** Cancels the job of context, if it has one (kotlinx's CoroutineContext.cancel). */
    @JvmStatic
    fun cancelContext(context: CoroutineContext, cause: java.util.concurrent.CancellationException?) {
        context[Job]?.cancel(cause)
    }

    /** Runs block in context from a hand-written frame; answers COROUTINE_SUSPENDED or the result. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as Continuation<Any?>
        val body: suspend () -> Any? = { withCoroutineContext(context) { runBlock(block, this) } }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    @JvmName("withContextSuspending")
    suspend fun withContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
        withCoroutineContext(context) { runBlock(block, this) }

    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive

    @JvmStatic
    fun ensureActive(context: CoroutineContext) {
        context.ensureActive()
    }

    /** An Android context carries no job, so there is nothing cancelled to find in it. */
    @JvmStatic
    fun ensureActive(context: android.content.Context?) {
    }

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun illegalStateWith(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)

    @JvmStatic
    fun nothingValue(): Nothing = throw IllegalStateException(
        "This function has a return type of Nothing, but it returned normally",
    )

    private suspend fun runBlock(block: Function2<Any?, Any?, Any?>, receiver: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(receiver, continuation) }
}
