/*
 * Pairs a result-holding BaseFuture with a ScheduledFuture so callers see one scheduled future.
 * The result, completion state, cancelled state and string form come from the first. Delay and
 * ordering come from the second. Cancelling goes through the result future first and reaches the
 * scheduled one only when that succeeds.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingScheduledFuture implements ScheduledFuture, DelayedFuture, Future {

    public final BaseFuture future;
    public final ScheduledFuture scheduledFuture;

    public DelegatingScheduledFuture(BaseFuture future, ScheduledFuture scheduledFuture) {
        super();
        this.future = future;
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {

        // The scheduled future is cancelled only when the result future accepted the cancel, so a
        // future that already finished leaves its scheduled task alone. The returned flag is the
        // result future's.
        boolean cancelled = this.future.cancel(mayInterruptIfRunning);

        if (cancelled) {
            this.scheduledFuture.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object other) {
        // Throws ClassCastException when other is not a Delayed; ordering follows the scheduled
        // future's delay.
        Delayed o = (Delayed) other;
        return this.scheduledFuture.compareTo(o);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        Object result = this.future.get();
        return result;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        Object rt = this.future.get(timeout, unit);
        return rt;
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduledFuture.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final String toString() {
        return this.future.toString();
    }


}
