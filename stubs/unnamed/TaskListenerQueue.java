/*
 * Stand-in for Play services' task listener queue (under this version's name): the listeners
 * waiting on a TaskImpl, each run once on its executor when the task is complete.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class TaskListenerQueue {
    public interface Callback {
        void onComplete(TaskImpl task);
    }

    private final Object lock = new Object();
    private Queue<Object[]> pending;
    private boolean flushing;

    public void add(Executor executor, Callback callback) {
        synchronized (this.lock) {
            if (this.pending == null) {
                this.pending = new ArrayDeque<>();
            }
            this.pending.add(new Object[]{executor, callback});
        }
    }

    /** Takes every waiting listener off the queue and runs it on its executor, in order. */
    public void flush(TaskImpl task) {
        synchronized (this.lock) {
            // A flush already under way (on this thread or another) takes the new entries too.
            if (this.pending == null || this.flushing) {
                return;
            }
            this.flushing = true;
        }
        while (true) {
            Object[] entry;
            synchronized (this.lock) {
                entry = this.pending.poll();
                if (entry == null) {
                    this.flushing = false;
                    return;
                }
            }
            Callback callback = (Callback) entry[1];
            ((Executor) entry[0]).execute(() -> callback.onComplete(task));
        }
    }
}
