/*
 * Runs a suspending action so its failures are logged instead of thrown, then runs onSuccess. A
 * CancellationException from the action or the resumed result is rethrown; any other Exception or
 * a LinkageError is logged at ERROR and ends the body with Unit, skipping onSuccess. Failures
 * inside onSuccess are also logged and not rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SafeIngressInvoker(val action: Function1<Any?, Any?>, val onSuccess: Supplier2, pq: Continuation<Any?>?) : SuspendLambda(1, pq), Function1<Any?, Any?> {
    var started = false
    /**
     * Each call builds a new instance with pq as its continuation, so no state carries over
     * between runs.
     */
    override fun invoke(pq: Any?): Any? {
        return SafeIngressInvoker(action, onSuccess, pq as Continuation<Any?>).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        if (!started) {
            ResultUtil.throwOnFailure(o)
            val result = try {
                // Set before the action runs, so a resume after suspension takes the else branch
                // and only checks the result.
                started = true
                action.invoke(this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logging.log(LogLevel.ERROR, "Exception in suspendifyOnIngress", e)
                return Unit
            } catch (e: LinkageError) {
                Logging.log(LogLevel.ERROR, "LinkageError in suspendifyOnIngress", e)
                return Unit
            }
            // When the action suspends, onSuccess waits until the resume delivers a successful
            // result.
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            try {
                ResultUtil.throwOnFailure(o)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logging.log(LogLevel.ERROR, "Exception in suspendifyOnIngress", e)
                return Unit
            } catch (e: LinkageError) {
                Logging.log(LogLevel.ERROR, "LinkageError in suspendifyOnIngress", e)
                return Unit
            }
        }
        try {
            onSuccess.run()
        } catch (e: Exception) {
            Logging.log(LogLevel.ERROR, "Exception in suspendifyOnIngress onSuccess", e)
        } catch (e: LinkageError) {
            Logging.log(LogLevel.ERROR, "LinkageError in suspendifyOnIngress onSuccess", e)
        }
        return Unit
    }
}
