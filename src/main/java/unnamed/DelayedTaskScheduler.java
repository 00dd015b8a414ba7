/*
 * Schedules one delayed run, ten minutes out, on the executor taken from the supplier. A
 * class-wide flag makes later calls, from any instance, do nothing.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler implements DelayedRunScheduler {
    public final ValueSupplier schedulerSupplier;
    /**
     * Static and read or written only under the class lock, so every instance shares it; this
     * class sets it once and never clears it.
     */
    public static boolean scheduled;

    public DelayedTaskScheduler(ValueSupplier schedulerSupplier) {
        this.schedulerSupplier = schedulerSupplier;
    }

    @Override
    public final void scheduleDelayedRun() {
        synchronized (DelayedTaskScheduler.class) {
            if (!scheduled) {
                ScheduledAction runnable = new ScheduledAction(this);
                TimeUnit unit = TimeUnit.MINUTES;
                ScheduledExecutorHolder scheduler = (ScheduledExecutorHolder) this.schedulerSupplier.get();
                DelayedRunnable task = new DelayedRunnable(this, runnable, scheduler, (byte) 20);
                scheduler.getClass();
                FutureTaskWrapper futureTask = new FutureTaskWrapper(Executors.callable(task, null));
                // The wrapped task runs after 10 minutes. The handle pairs the wrapper with its
                // future so that a listener can be attached and run through the same-thread
                // executor.
                ScheduledFuture future = scheduler.executor.schedule(futureTask, 10L, unit);
                ScheduledFutureHandle handle = new ScheduledFutureHandle(futureTask, future);
                handle.addListener(new FutureCallbackRunnable(handle, (byte) 4), SameThreadExecutor.INSTANCE);
                // Set only after scheduling succeeds, so if any step above throws, the flag stays
                // clear and a later call tries again.
                scheduled = true;
            }
        }
    }
}
