/*
 * Runs the steps that follow a preview message action as a resumable state machine. It claims the
 * action context, waits on the repository, reads using the state's items, then clears the state.
 * label records which suspending call was made last, so a resume continues after it. Tags and
 * outcomes in the payload are only logged as ignored, because the action came from a preview.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class InAppPreviewActionsCoroutine(
    val state: InAppMessageState,
    val actionContext: InAppActionContext,
    val repository: ImpressionRepository,
    completion: Continuation<Unit>?
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {
    var label: Byte = 0

    override fun invoke(completion: Continuation<Unit>): Any? {
        return InAppPreviewActionsCoroutine(state, actionContext, repository, completion).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val actionContext = this.actionContext
        val repository = this.repository
        val state = this.state
        run {
            if (label.toInt() != 0) {
                if (label.toInt() != 1) {
                    if (label.toInt() == 2) {
                        ResultUtil.throwOnFailure(result)
                        return@run
                    }
                    // A label other than 0, 1 or 2 means the machine was resumed without being
                    // started.
                    ErrorUtil.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtil.throwOnFailure(result)
            } else {
                ResultUtil.throwOnFailure(result)
                val first: Boolean
                // Only the call that finds the context inactive marks it active and sets
                // state.flag to true; later calls see false.
                if (actionContext.active) {
                    first = false
                } else {
                    actionContext.active = true
                    first = true
                }
                state.flag = first
                this.label = 1
                // label is set before the call, so a resume after suspension lands in the label 1
                // branch and goes on to readLocation.
                if (repository.awaitReady(actionContext, state, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            val list = state.items
            this.label = 2
            if (repository.readLocation(actionContext, list, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Reached either directly or after resuming at label 2.
        repository.clear(state)
        val tag = state.tag
        val outcomes = state.outcomes
        if (tag != null) {
            val s = "InAppMessagesManager.logInAppMessagePreviewActions: Tags detected inside of the action click payload, ignoring because action came from IAM preview:: " + tag
            Analytics.log(LogLevel.DEBUG, s, null)
        }
        if (outcomes.size > 0) {
            val s = "InAppMessagesManager.logInAppMessagePreviewActions: Outcomes detected inside of the action click payload, ignoring because action came from IAM preview: " + outcomes
            Analytics.log(LogLevel.DEBUG, s, null)
        }
        return Unit
    }
}
