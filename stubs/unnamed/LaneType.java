/*
 * Stand-in for the OneSignal push SDK's dispatcher lanes (under this version's name): the four
 * thread pools the SDK runs its work on, each with a kotlinx-coroutines dispatcher to fall back on
 * when its own pool cannot be made.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public enum LaneType {
    IO("OneSignal-IO", 2, 8),
    DEFAULT("OneSignal-Default", 2, 4),
    SERIAL_IO("OneSignal-SerialIO", 1, 1),
    INGRESS("OneSignal-Ingress", 1, 2);

    /** Prefix of the lane's thread names. */
    public final String threadName;
    public final int coreThreads;
    public final int maxThreads;

    LaneType(String threadName, int coreThreads, int maxThreads) {
        this.threadName = threadName;
        this.coreThreads = coreThreads;
        this.maxThreads = maxThreads;
    }

    /** The shared dispatcher the lane runs on when it has no executor of its own. */
    public CoroutineDispatcher fallbackDispatcher() {
        switch (this) {
            case DEFAULT:
                return Dispatchers.getDefault();
            case SERIAL_IO:
                // One task at a time, as on the lane's own single thread.
                return Dispatchers.getIO().limitedParallelism(1, null);
            default:
                return Dispatchers.getIO();
        }
    }

    /** A dispatcher of this version's kind over the lane's fallback, for when its own pool fails. */
    public ExecutorBase newDispatcher() {
        return new ExecutorDispatcher(ExecutorsKt.asExecutor(fallbackDispatcher()));
    }
}
