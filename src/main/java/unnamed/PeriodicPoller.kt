package unnamed

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos

class PeriodicPoller {

    val running = mutableStateOf(false)


    val counter = mutableLongStateOf(0L)

    // Runs until cancelled, updating the counter on every frame relative to the first frame.
    suspend fun startLoop() {
        // Continues from the current value rather than zero, so a restarted loop does not rewind
        // the counter.
        val startCount = counter.longValue
        // The first frame only sets the baseline; the counter then grows by elapsed frame
        // nanoseconds, e.g. 16,000,000 after one 16 ms frame.
        val startNanos = withFrameNanos { it }
        while (true) {
            withFrameNanos { frameNanos ->
                counter.longValue = startCount + (frameNanos - startNanos)
            }
        }
    }
}
