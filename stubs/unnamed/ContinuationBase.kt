package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stands in for kotlin.coroutines.jvm.internal.BaseContinuationImpl: the frame of a suspend body.
 * A resume runs invokeSuspend with the raw result (the value, or the failure marker that
 * throwOnFailure checks); unless the body suspends again, its outcome or exception goes on to the
 * completion.
 */
abstract class ContinuationBase(@JvmField val completion: Continuation<Any?>?) : ContinuationRef<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    final override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val raw = if (failure == null) result.getOrNull() else ContinuationResults.failure(failure)
        val outcome = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) {
                return
            }
            Result.success(value)
        } catch (t: Throwable) {
            Result.failure(t)
        }
        // Frames recurse here; the stdlib's BaseContinuationImpl resumes completions in a loop.
        completion!!.resumeWith(outcome)
    }

    abstract fun invokeSuspend(result: Any?): Any?
}
