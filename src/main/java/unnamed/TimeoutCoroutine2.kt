/*
 * Backs three unrelated suspending tasks with one class: the constructor used fixes kind, and kind
 * selects the body that invokeSuspend runs. Kind 0 joins a job and then emits a press followed by
 * its matching release to a sink. Kind 1 snaps an idle animatable to a start offset and animates
 * it toward a combined target. Kind 2 awaits an optional press handler and then dispatches a
 * gesture event. Every body keeps its own label progression and uses the shared saved field for
 * the one value it must carry across a suspension. invoke runs a fresh copy from n, so each run
 * starts at label 0.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// One merged coroutine body; kind picks which one runs.
class TimeoutCoroutine2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the current kind's body; the same number means a different step in each
     * kind.
     */
    var label: Byte = 0
    /**
     * 0 for the job and sink constructor, 1 for the animator and spec one, 2 for the gesture one;
     * never changed after construction.
     */
    val kind: Byte
    /**
     * Holds the job for kind 0, the animator for kind 1 and the dispatcher for kind 2.
     */
    val target: Any?
    val position: Long
    /**
     * Holds the sink for kind 0, the spec for kind 1 and the event for kind 2.
     */
    val extra: Any?
    var saved: Any? = null

    constructor(job: CoroutineJob, position: Long, sink: InteractionSink, completion: Continuation<*>?) : super(2, completion) {
        kind = 0
        target = job
        this.position = position
        extra = sink
    }

    /**
     * For kind 2 the node is kept in saved, which that body reads at label 0 and never clears.
     */
    constructor(
        node: GestureNode,
        position: Long,
        dispatcher: GestureDispatcher,
        event: GestureEvent,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        kind = 2
        saved = node
        this.position = position
        target = dispatcher
        extra = event
    }

    /**
     * For kind 1, saved starts null and holds the spec only while snapTo is pending.
     */
    constructor(animator: OffsetAnimator, spec: OffsetAnimationSpec, position: Long, completion: Continuation<*>?) : super(2, completion) {
        kind = 1
        target = animator
        extra = spec
        this.position = position
    }

    /**
     * Runs a copy built by n rather than this instance, so a used instance can be invoked again
     * from label 0.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as CoroutineScope?
        val completion = second as Continuation<*>?
        return (n(completion, scope) as TimeoutCoroutine2).invokeSuspend(Unit)
    }

    /**
     * Rebuilds through the same constructor from the stored fields, casting them back to the types
     * that kind was created with.
     */
    override fun n(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val kind = this.kind
        val extra = this.extra
        val target = this.target
        return when (kind.toInt()) {
            0 -> TimeoutCoroutine2(target as CoroutineJob, position, extra as InteractionSink, completion)
            1 -> TimeoutCoroutine2(target as OffsetAnimator, extra as OffsetAnimationSpec, position, completion)
            else -> {
                val node = saved as GestureNode
                val dispatcher = target as GestureDispatcher
                val event = extra as GestureEvent
                TimeoutCoroutine2(node, position, dispatcher, event, completion)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val extra = this.extra
        val target = this.target
        val position = this.position
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val sink = extra as InteractionSink
                val release: ReleaseEvent
                when (label.toInt()) {
                    // Labels 0 and 1 share this path: at 0 the job is joined first, while at 1 the
                    // join has already completed and only its result is checked.
                    0, 1 -> {
                        ResultUtil.throwOnFailure(result)
                        if (label.toInt() == 0) {
                            val job: AwaitableJob = target as CoroutineJob
                            label = 1
                            if (job.join(this) === suspended) {
                                return suspended
                            }
                        }
                        // The release is built from this press and parked in saved before the
                        // first emit, so if that emit suspends, state 2 can still send the
                        // matching release.
                        val press = PressEvent(position)
                        release = ReleaseEvent(press)
                        saved = release
                        label = 2
                        if (sink.emit(press, this) === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after the press emit; the release comes back from saved.
                    2 -> {
                        release = saved as ReleaseEvent
                        ResultUtil.throwOnFailure(result)
                    }
                    // Resumed after the release emit, which is the last step.
                    3 -> {
                        ResultUtil.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // saved is cleared before the final emit, so the release is not retained while it
                // suspends.
                saved = null
                label = 3
                if (sink.emit(release, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // In this body a CancellationException from any animation step ends it by returning
            // Unit, which also skips the animating-state reset at the bottom.
            1 -> {
                val animator = target as OffsetAnimator
                val animatable = animator.animatable
                // Label 2 means animateTo has finished; only its result is checked before the
                // reset.
                if (label.toInt() == 2) {
                    try {
                        ResultUtil.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        return unit
                    }
                } else {
                    val spec: OffsetAnimationSpec = when (label.toInt()) {
                        0 -> {
                            ResultUtil.throwOnFailure(result)
                            try {
                                animatable.isRunning()
                                val initialSpec = extra as OffsetAnimationSpec
                                // Only an idle animatable is snapped to the start offset built
                                // from position and triggers onAnimationStart; a running one is
                                // retargeted from its current value with the same spec.
                                if (!animatable.isRunning()) {
                                    val start = PackedOffset(position)
                                    // The spec is parked in saved so state 1 can still use it if
                                    // snapTo suspends.
                                    saved = initialSpec
                                    label = 1
                                    if (animatable.snapTo(this, start) === suspended) {
                                        return suspended
                                    }
                                    // Reached when snapTo finished without suspending; the
                                    // suspended case fires this callback in state 1 instead.
                                    animator.onAnimationStart.invoke()
                                }
                                initialSpec
                            } catch (e: CancellationException) {
                                return unit
                            }
                        }
                        // Resumed after snapTo suspended; it restores the spec and fires the start
                        // callback it skipped.
                        1 -> {
                            val resumedSpec = saved as OffsetAnimationSpec
                            try {
                                ResultUtil.throwOnFailure(result)
                                animator.onAnimationStart.invoke()
                            } catch (e: CancellationException) {
                                return unit
                            }
                            resumedSpec
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    try {
                        // The target is derived from the animatable's current packed value and
                        // position, read after any snap, so after a snap the current value is the
                        // start offset just built from position.
                        val targetValue = PackedOffset.combine((animatable.getValue() as PackedOffset).packedValue, position)
                        val targetOffset = PackedOffset(targetValue)
                        val block = AnimationFrameBlock(animator, targetValue, 1)
                        // saved is cleared and label set to 2 before the call, so a suspension
                        // resumes at the completion check.
                        saved = null
                        label = 2
                        if (OffsetAnimatable.animateToWithDefaults(animatable, targetOffset, spec, block, this, 4) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        return unit
                    }
                }
                try {
                    // Reached only after animateTo completes, immediately or at label 2; both the
                    // observable state and the plain flag go back to false.
                    animator.animatingState.setValue(false)
                    animator.isAnimating = false
                } catch (e: CancellationException) {
                    // Cancellation while resetting the state is ignored.
                }
                return unit
            }
            else -> {
                when (label.toInt()) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        // The press handler is optional; without one, label stays 0 and the event
                        // is dispatched straight away.
                        val handler = (saved as GestureNode).pressHandler
                        if (handler != null) {
                            val pressPosition = PressPosition(position)
                            label = 1
                            if (handler.onPress(pressPosition, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Resumed after onPress; its result is checked and dispatch follows.
                    1 -> ResultUtil.throwOnFailure(result)
                    2 -> {
                        ResultUtil.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val dispatcher = target as GestureDispatcher
                val event = extra as GestureEvent
                // Label 2 marks dispatch as the last step, so a resume there only checks the
                // result.
                label = 2
                if (dispatcher.dispatch(event, this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
