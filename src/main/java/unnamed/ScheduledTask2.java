/*
 * Holds a periodic job's task and timing. When scheduled with a TaggedHolder, it wraps the task in
 * a ScheduledRunnable and submits it to the scheduler's executor. Type 0 runs at a fixed rate and
 * any other type uses a fixed delay.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask2 implements Schedulable
{
    public final byte type;
    public final Scheduler scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    
    public ScheduledTask2(final Scheduler scheduler, final Runnable task, final long initialDelay, final long period, final TimeUnit unit, final byte type) {
        this.type = type;
        this.scheduler = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }
    
    @Override
    public final ScheduledFuture schedule(final TaggedHolder taggedHolder) {
        switch (this.type) {
            case 0: {
                return this.scheduler.executor.scheduleAtFixedRate(new ScheduledRunnable(this.scheduler, this.task, taggedHolder, (byte)0), this.initialDelay, this.period, this.unit);
            }
            // With initialDelay 1 and period 5 seconds, fixed rate starts runs at 1, 6 and 11
            // seconds. Fixed delay instead waits 5 seconds after each run ends.
            default: {
                return this.scheduler.executor.scheduleWithFixedDelay(new ScheduledRunnable(this.scheduler, this.task, taggedHolder, (byte)2), this.initialDelay, this.period, this.unit);
            }
        }
    }
}
