package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Stands in for Compose's AndroidUiFrameClock: a frame clock on the main Choreographer. Each
 * withFrameNanos waits for the next frame callback and runs onFrame with its time; a cancelled
 * wait takes its callback back.
 */
class ChoreographerFrameClock(private val choreographer: Choreographer) : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val callback = Choreographer.FrameCallback { frameTimeNanos ->
                continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
            }
            choreographer.postFrameCallback(callback)
            continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }
}
