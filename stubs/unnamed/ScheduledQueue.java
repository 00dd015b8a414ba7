package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for OkHttp's TaskQueue: runs scheduled tasks on a daemon thread; a task that returns a
 * delay (ns) runs again after it, -1 ends it. cancelAll drops what is waiting.
 */
public final class ScheduledQueue {
    private static final ScheduledThreadPoolExecutor EXECUTOR = new ScheduledThreadPoolExecutor(1, r -> {
        Thread thread = new Thread(r, "OkHttp TaskRunner");
        thread.setDaemon(true);
        return thread;
    });

    private final List<ScheduledFuture<?>> futures = new ArrayList<>();

    public synchronized void schedule(ConnectionCleanupTask task, long delayNanos) {
        futures.add(EXECUTOR.schedule(() -> {
            long next = task.runOnce();
            // This reschedules even after a concurrent cancelAll, while OkHttp drops the rerun of
            // a cancelled running task.
            if (next >= 0) {
                schedule(task, next);
            }
        }, delayNanos, TimeUnit.NANOSECONDS));
    }

    public synchronized void cancelAll() {
        for (ScheduledFuture<?> future : futures) {
            future.cancel(false);
        }
        futures.clear();
    }
}
