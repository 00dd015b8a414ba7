/*
 * Adapts a one-argument suspending block into a three-argument coroutine lambda taking a Boolean,
 * a broadcast PendingResult and a continuation. Each invoke wraps the same block in a fresh
 * instance, and that instance's invokeSuspend runs the block once, passing itself as the
 * continuation to resume.
 */
package unnamed

import kotlin.coroutines.Continuation

import android.content.BroadcastReceiver

class BroadcastResultSuspendLambda(
    val block: UnaryFunction,
    completion: Continuation<in BroadcastResultSuspendLambda>?,
) : CoroutineLambda(3, completion), TernaryFunction {

    var started = false;

    override fun invoke(value: Any?, result: Any?, completion: Any?): Any? {
        value as Boolean
        result as BroadcastReceiver.PendingResult?
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<in BroadcastResultSuspendLambda>?
        return BroadcastResultSuspendLambda(block, continuation)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                ErrorUtil.reportIllegalState("call to 'resume' before 'invoke' with coroutine");
                return null
            }
            ResultUtil.throwOnFailure(result)
        } else {
            ResultUtil.throwOnFailure(result);
            // Set before the block runs, so a resume after a suspension only rethrows a failed
            // result and returns Unit instead of running the block again.
            this.started = true;
            val invoked = block.invoke(this)
            if (invoked === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }

        return UnitValue.INSTANCE;
    }
}
