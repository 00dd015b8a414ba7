package unnamed;

/**
 * Stands in for Compose's util lerp and Kotlin's coerceIn under this version's name, and for the
 * OneSignal push SDK's lane executor factory.
 */
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class MathUtils {
    private MathUtils() {
    }

    /** The value the fraction of the way from start to stop. */
    public static float lerp(float start, float stop, float fraction) {
        return (1.0f - fraction) * start + fraction * stop;
    }

    /** The value held within [min, max] (Kotlin's coerceIn; throws when min > max). */
    public static double clamp(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    /**
     * A pool for the lane: its core threads, growing to its maximum only as the queue fills (an
     * unbounded queue never fills), idle threads ending after 30 s. Threads are daemons named
     * after the lane, so the pool never keeps the process alive.
     */
    public static ThreadPoolExecutor createExecutor(LaneType lane) {
        AtomicInteger count = new AtomicInteger();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(lane.coreThreads, lane.maxThreads, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, lane.threadName + "-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /** WorkManager's EnqueueRunnable.enqueueContinuation: the continuations waited for first, then this one. */
    public static void enqueue(androidx.work.impl.WorkDatabase database, WorkSettings settings, WorkContinuationRunner runner) {
        for (WorkContinuationRunner parent : runner.parents) {
            if (!parent.enqueued) {
                enqueue(database, settings, parent);
            }
        }
        runner.enqueued = true;
    }
}
