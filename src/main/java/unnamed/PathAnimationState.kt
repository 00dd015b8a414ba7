package unnamed

import androidx.compose.animation.core.Animatable

/** A repeating path animation: [progress] runs 0 to 1 over [durationMillis], then waits [pauseMillis]. */
class PathAnimationState(
    val durationMillis: Int,
    val pauseMillis: Long,
) {
    /**
     * Starts at 0, the start of the path.
     */
    val progress = Animatable(0f)
}
