/*
 * Stand-ins for the Compose foundation parts that the press-gesture and offset-animation coroutine
 * (TimeoutCoroutine2) uses, under the names it gives them: a press and its release (the
 * PressInteraction of ComposeInteractions.kt), the interaction source they go to (DispatchHost's
 * InteractionSink), an Animatable of an Offset and the animator that owns it, and the dispatcher a
 * gesture event is handed to. The coroutine calls them in the compiled form, with the continuation
 * as an argument. No frame clock runs here, so an animation lands on its target at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** PressInteraction.Press, at an Offset packed into a long. */
typealias PressEvent = Removed

/** PressInteraction.Release of a press. */
typealias ReleaseEvent = Moved

/** The Offset a press handler is told the press is at. */
typealias PressPosition = PackedOffset

/** MutableInteractionSource: the interactions of a component go to its collectors. */
typealias InteractionSink = DispatchHost.InteractionSink

/** MutableInteractionSource.emit in its compiled form: the interaction goes to modify. */
fun DispatchHost.InteractionSink.emit(interaction: Any, completion: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    return suspend { modify(interaction) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** The animation spec an Offset animation runs with; with no frames here only its target counts. */
class OffsetAnimationSpec

/** Animatable<Offset, AnimationVector2D>: an Offset value that animates toward a target. */
class OffsetAnimatable(initialValue: PackedOffset) {
    private var value: PackedOffset = initialValue
    private var running = false

    fun getValue(): Any? = value

    fun isRunning(): Boolean = running

    /** Stops any animation and sets the value; done at once, so the completion is not needed. */
    fun snapTo(completion: Continuation<*>?, targetValue: PackedOffset): Any? {
        running = false
        value = targetValue
        return Unit
    }

    companion object {
        /**
         * animateTo(targetValue, animationSpec, block) through Kotlin's default arguments, in the
         * compiled form: with no frames to run, the value lands on the target and the block sees
         * it once.
         */
        @JvmStatic
        fun animateToWithDefaults(
            animatable: OffsetAnimatable,
            targetValue: PackedOffset,
            animationSpec: OffsetAnimationSpec?,
            block: AnimationFrameBlock?,
            completion: Continuation<*>?,
            mask: Int,
        ): Any? {
            // Unlike Compose, which runs frames with isRunning true and returns an
            // AnimationResult, this stub never sets running, ignores the spec and mask, and
            // returns Unit.
            animatable.running = false
            animatable.value = targetValue
            block?.invoke(animatable)
            return Unit
        }
    }
}

/**
 * Owns an Offset animation: the animatable, what runs when an animation starts, and whether one is
 * running (as state for the screen and as a plain flag).
 */
class OffsetAnimator(
    @JvmField val animatable: OffsetAnimatable,
    @JvmField val onAnimationStart: () -> Unit,
) {
    @JvmField
    val animatingState = MutableState(false, SnapshotPolicies.defaultPolicy)

    @JvmField
    var isAnimating = false
}

/**
 * The frame block of an animation toward [target]: on each frame the animator's state tells
 * whether the value is still on its way.
 */
class AnimationFrameBlock(
    @JvmField val animator: OffsetAnimator,
    @JvmField val target: Long,
    @JvmField val kind: Int,
) : (OffsetAnimatable) -> Unit {
    override fun invoke(animatable: OffsetAnimatable) {
        val moving = (animatable.getValue() as PackedOffset).packed != target
        animator.animatingState.setValue(moving)
        animator.isAnimating = moving
    }
}
