package unnamed

import android.os.Handler
import android.os.Looper

/**
 * A one-shot timer on the main thread: schedule() arms it (replacing anything pending), cancel()
 * disarms it. The controller uses one for the connect timeout and one for the failover delay.
 */
class NetworkAdapter(private val delayMs: Long) {

    /**
     * Blocks are posted to the main looper, so they always run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    /** Runs block once after delay ms (the default delay unless given), dropping a pending run. */
    @JvmOverloads
    fun schedule(delay: Long = delayMs, block: () -> Unit) {
        synchronized(this) {
            pending?.let { handler.removeCallbacks(it) }
            val task = object : Runnable {
                override fun run() {
                    synchronized(this@NetworkAdapter) {
                        // A run that was already dequeued when it was removed or replaced finds
                        // pending changed and does nothing, so only the latest schedule's block
                        // runs.
                        if (pending !== this) return
                        pending = null
                    }
                    // block runs outside the lock, so it may call schedule or cancel itself.
                    block()
                }
            }
            pending = task
            handler.postDelayed(task, delay)
        }
    }

    /** Drops the pending run, if any. */
    fun cancel() {
        synchronized(this) {
            pending?.let { handler.removeCallbacks(it) }
            pending = null
        }
    }
}
