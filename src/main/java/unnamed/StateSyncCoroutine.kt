/*
 * Runs as a suspend block over a coroutine scope: it seeks a TransitionSeeker to `from` at the
 * given fraction, applies that fraction, then runs and finishes its animation, in that order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Points the state at `from`, unless it already shows it, then runs the animation through.
class StateSyncCoroutine(
    private val from: Any?,
    private val to: Any?,
    private val state: TransitionSeeker,
    private val scope: TransitionTimeline,
    private val offset: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (from != to) {
            state.resetAnimation()
        } else {
            state.activeAnimation = null
            // When from equals to, a currentValue that already matches ends the call before any
            // fraction is applied.
            if (state.currentValue.value == from) return
        }
        if (from != to) {
            scope.setTarget(from)
            scope.setPlayTime(0L)
            state.targetValue.value = from
            scope.setFraction(offset)
        }
        state.applyFraction(offset)
        // Frame tracking runs in a child of the given scope only while the frame clock is active;
        // otherwise lastFrameTime is set to Long.MIN_VALUE.
        if (state.frameClock.isActive()) {
            coroutineScope.launch { state.trackFrames() }
        } else {
            state.lastFrameTime = Long.MIN_VALUE
        }
        state.runAnimation()
        state.finishAnimation()
    }
}
