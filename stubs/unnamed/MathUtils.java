package unnamed;

/**
 * Stands in for Compose's util lerp and Kotlin's coerceIn under this version's name, and for the
 * OneSignal push SDK's lane executor factory (and WorkManager's enqueue step).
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

    /**
     * WorkManager's EnqueueRunnable.addToDatabase under this version's name: enqueues the parents
     * not yet enqueued first, then the runner's own work, and records on the runner whether any of
     * it is new to the database (and so must go to the schedulers).
     */
    public static boolean enqueue(androidx.work.impl.WorkDatabase database, WorkSettings settings, WorkContinuationRunner runner) {
        boolean needsScheduling = false;
        if (runner.parents != null) {
            for (WorkContinuationRunner parent : runner.parents) {
                if (!parent.enqueued) {
                    needsScheduling |= enqueue(database, settings, parent);
                }
            }
        }
        needsScheduling |= database.insertWork(runner.ids);
        runner.enqueued = true;
        runner.needsScheduling = needsScheduling;
        return needsScheduling;
    }
}
