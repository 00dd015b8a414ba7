package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for OkHttp's TaskRunner (okhttp3.internal.concurrent) under this version's name: the
 * one runner (INSTANCE) hands out queues, and a queue runs the tasks scheduled on it, one at a
 * time, on the runner's background threads.
 */
public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();

    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "TaskScheduler");
            thread.setDaemon(true);
            return thread;
        }
    });

    private TaskScheduler() {
    }

    public Queue newQueue() {
        return new Queue();
    }

    /**
     * A task: runOnce does one run and answers the delay in nanoseconds until the next run, or -1
     * when it is done.
     */
    public abstract static class Task {
        public final String name;

        protected Task(String name) {
            this.name = name;
        }

        public abstract long runOnce();
    }

    /** Tasks run in the order they are due, one at a time. */
    public final class Queue {
        private final Object lock = new Object();

        public void schedule(final Task task, long delayNanos) {
            // Scheduling one task twice runs it twice here; OkHttp's TaskQueue keeps one
            // scheduling per task, the earlier.
            executor.schedule(new Runnable() {
                @Override
                public void run() {
                    long next;
                    synchronized (lock) {
                        next = task.runOnce();
                    }
                    if (next != -1L) {
                        schedule(task, next);
                    }
                }
            }, Math.max(0L, delayNanos), TimeUnit.NANOSECONDS);
        }
    }
}
