package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits 600 ms, then runs the panel animation and waits for it to end; when there is no panel to
// animate, it dismisses at once and notifies the listener.
class DelayedLayoutAnimator(private val view: ImpressionPanel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The 600 ms wait runs before any check, so the dismiss path is delayed as well.
        delay(600L)
        if (view.animated) {
            val panel = view.panel
            if (panel != null) {
                val animation = ImpressionAnimation()
                ImpressionPanel.createSlideAnimation(
                    panel,
                    if (view.skipOffset) 0 else ImpressionPanel.slideOffset,
                    0,
                    ImpressionListener(view, animation),
                ).run { start() }
                // Returns only once the listener completes the animation; the dismiss calls below
                // are skipped on this path.
                animation.completion.await()
                return
            }
        }
        // Reached when animation is off or there is no panel; the listener is notified only on
        // this path.
        view.dismissNow()
        view.dismissListener?.onDismissed()
    }
}
