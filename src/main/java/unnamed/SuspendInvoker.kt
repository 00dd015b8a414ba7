/*
 * Turns a SubjectHolder's run step into a two-argument coroutine lambda taking a TaskScope and a
 * continuation. invoke asks create for a fresh instance with the same source and variant, then
 * starts it with Unit. invokeSuspend calls source.run once, with that instance as its
 * continuation, and a later resume only rethrows a failed result before returning Unit. The
 * variant byte picks a branch in each method, and both branches do the same work.
 */
package unnamed

import kotlin.coroutines.Continuation

class SuspendInvoker(
    val source: SubjectHolder, completion: Continuation<*>?, val variant: Byte
) : CoroutineLambda(2, completion), BinaryFunction {

    var started = false

    override fun invoke(value: Any?, cause: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = value as TaskScope?
        val continuation = cause as Continuation<*>?
        return if (variant.toInt() == 0) {
            (create(continuation, scope) as SuspendInvoker).invokeSuspend(unit)
        } else {
            (create(continuation, scope) as SuspendInvoker).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*>? {
        val variant = this.variant
        val source = this.source
        return if (variant.toInt() == 0) {
            SuspendInvoker(source, completion, 0)
        } else {
            SuspendInvoker(source, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var unit: Any? = UnitValue.INSTANCE
        val source = this.source
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return if (variant.toInt() == 0) {
            val started = this.started
            if (started) {
                if (started) {
                    ResultUtil.throwOnFailure(result)
                } else {
                    ErrorUtil.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                    unit = null
                }
            } else {
                ResultUtil.throwOnFailure(result)
                // Set before run, so the resume after a suspension takes the started branch
                // instead of calling source.run a second time.
                this.started = true
                // The suspended marker is passed up unchanged, which tells the caller that this
                // instance will be resumed later; any other value returned by run is dropped, and
                // Unit is returned.
                if (source.run(this) === suspended) {
                    unit = suspended
                }
            }
            unit
        } else {
            val started = this.started
            if (started) {
                if (started) {
                    ResultUtil.throwOnFailure(result)
                } else {
                    ErrorUtil.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                    unit = null
                }
            } else {
                ResultUtil.throwOnFailure(result)
                this.started = true
                if (source.run(this) === suspended) {
                    unit = suspended
                }
            }
            unit
        }
    }
}
