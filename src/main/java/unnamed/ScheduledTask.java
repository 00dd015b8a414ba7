/*
 * Delayed task that, when run, passes its job to the scheduler's resumeOn. Its toString is the
 * base text followed by the scheduler.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ScheduledTask extends DelayedTask {
    public final Job task;
    public final Scheduler dispatcher;

    public ScheduledTask(Job runnable, long time, Scheduler taskManager) {
        super(time);
        this.task = runnable;
        this.dispatcher = taskManager;
    }

    @Override
    public final void run() {
        this.dispatcher.resumeOn(this.task);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append(this.dispatcher);
        return sb.toString();
    }
}
