/*
 * Runs one suspend lambda in two variants chosen by tag: it waits TimeoutDefaults.DELAY, emits
 * handle through source, and then stores handle on node, in activeHandle for tag 0 and in
 * pendingHandle for any other tag. The step field records where a resumed call continues, and the
 * handle is stored only after emit completes, whether it completes at once or on a later resume.
 * invoke always builds a fresh instance through create before running it, so each run starts at
 * step 0.
 */
package unnamed

import kotlin.coroutines.Continuation

// Collection of anonymous lambda / inner / local classes merged into one discriminator.
class WriteCoroutine(
    @JvmField val source: LayoutModifierState,
    @JvmField val handle: TimeoutHandle,
    @JvmField val node: PressableNode,
    continuation: Continuation,
    @JvmField val tag: Byte,
) : SuspendLambda(2, continuation), TwoArgFunction {
    /**
     * 0 means not yet started, 1 means suspended in the delay and 2 means suspended in emit; any
     * other value makes invokeSuspend report an illegal state.
     */
    @JvmField
    var step: Byte = 0

    /**
     * Each call gets a fresh instance from create, so the step of this instance is never reused;
     * the first argument o is not used.
     */
    override fun invoke(o: Any, pq: Any) =
        when (tag.toInt()) {
            0 -> ((create(pq as Continuation, o)) as WriteCoroutine).invokeSuspend(UnitValue.INSTANCE)
            else -> ((create(pq as Continuation, o)) as WriteCoroutine).invokeSuspend(UnitValue.INSTANCE)
        }

    /**
     * Copies all fields to a new instance; tag 0 stays 0 and any other tag becomes 1.
     */
    override fun create(pq: Continuation, o: Any?): Continuation =
        when (tag.toInt()) {
            0 -> WriteCoroutine(source, handle, node, pq, 0)
            else -> WriteCoroutine(source, handle, node, pq, 1)
        }

    /**
     * Returns COROUTINE_SUSPENDED when the delay or emit suspends, and Unit once the handle has
     * been stored. On resume, throwOnFailure rethrows any failure that was passed in as result.
     */
    override fun invokeSuspend(result: Any): Any? {
        val tag = this.tag
        val unit = UnitValue.INSTANCE
        val node = node
        val source = source
        val ds = CoroutineSignals.COROUTINE_SUSPENDED
        val handle = handle

        when (tag.toInt()) {
            0 -> {
                val step = this.step
                if (step.toInt() != 0) {
                    if (step.toInt() != 1) {
                        if (step.toInt() == 2) {
                            ResultUtil.throwOnFailure(result)
                            node.activeHandle = handle
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    val duration = TimeoutDefaults.DELAY
                    // step is set before the delay starts, so a resume after suspension continues
                    // in the step-1 path and goes straight on to emit.
                    this.step = 1
                    if (CoroutineDelays.delayFor(
                            duration,
                            this,
                        ) === ds
                    ) {
                        return ds
                    }
                }
                this.step = 2
                // If emit finishes without suspending, handle is stored at once; otherwise the
                // resume with step 2 stores it.
                if (source.emit(handle, this) !== ds) {
                    node.activeHandle = handle
                    return unit
                }
                return ds
            }

            else -> {
                // Follows the same steps as tag 0 but writes pendingHandle instead of
                // activeHandle.
                val step = this.step
                if (step.toInt() != 0) {
                    if (step.toInt() != 1) {
                        if (step.toInt() == 2) {
                            ResultUtil.throwOnFailure(result)
                            node.pendingHandle = handle
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtil.throwOnFailure(result)
                } else {
                    ResultUtil.throwOnFailure(result)
                    val duration = TimeoutDefaults.DELAY
                    this.step = 1
                    if (CoroutineDelays.delayFor(
                            duration,
                            this,
                        ) === ds
                    ) {
                        return ds
                    }
                }
                this.step = 2
                if (source.emit(handle, this) !== ds) {
                    node.pendingHandle = handle
                    return unit
                }
                return ds
            }
        }
    }
}
