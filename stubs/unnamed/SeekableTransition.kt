// Stands in for Compose's SeekableTransitionState (TransitionSeeker) and the Transition it seeks
// (TransitionTimeline), with the members StateSyncCoroutine calls. No frames are drawn here: the
// frame clock is never running, so an animation goes straight to its end when it is run.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The transition a seekable state drives: its target state, play time and seek fraction. */
open class TransitionTimeline {
    @JvmField var targetState: Any? = null
    @JvmField var playTimeNanos: Long = 0L
    @JvmField var seekFraction: Float = 0f

    fun setTarget(target: Any?) {
        targetState = target
    }

    fun setPlayTime(playTimeNanos: Long) {
        this.playTimeNanos = playTimeNanos
    }

    fun setFraction(fraction: Float) {
        seekFraction = fraction
    }
}

/** A state seeking between its current and target values; fraction is how far along it is. */
open class TransitionSeeker(initialState: Any?) {
    @JvmField val currentValue = MutableStateFlow(initialState)
    @JvmField val targetValue = MutableStateFlow(initialState)
    @JvmField var activeAnimation: Any? = null
    @JvmField var lastFrameTime: Long = Long.MIN_VALUE
    @JvmField var fraction: Float = 0f
    @JvmField val frameClock = FrameClock()

    /** Whether composition frames are being delivered (never, without a renderer). */
    class FrameClock {
        @JvmField var running: Boolean = false

        fun isActive(): Boolean = running
    }

    /** Drops any running animation and the frame time it kept. */
    fun resetAnimation() {
        activeAnimation = null
        lastFrameTime = Long.MIN_VALUE
    }

    fun applyFraction(fraction: Float) {
        this.fraction = fraction.coerceIn(0f, 1f)
    }

    /** Records the time of the frame the animation last saw. */
    suspend fun trackFrames() {
        lastFrameTime = System.nanoTime()
    }

    /** Runs the animation to its end: the fraction reaches 1. */
    suspend fun runAnimation() {
        activeAnimation = targetValue.value
        fraction = 1f
    }

    /** Settles at the target: it becomes the current value and no animation is left running. */
    suspend fun finishAnimation() {
        currentValue.value = targetValue.value
        fraction = 0f
        activeAnimation = null
        lastFrameTime = Long.MIN_VALUE
    }
}
