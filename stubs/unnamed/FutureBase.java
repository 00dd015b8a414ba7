package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stands in for androidx.concurrent.futures.AbstractResolvableFuture under this version's name: a
 * future whose value slot is null until it is done, then holds the value (NULL_VALUE for null), a
 * FailedResult or a CancelledState. Whoever sets the slot calls releaseWaiters.
 */
public abstract class FutureBase implements Future<Object> {
    /** Stored for a null result, because a null slot means not done. */
    public static final Object NULL_VALUE = new Object();

    public static final AtomicReferenceFieldUpdater<FutureBase, Object> valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

    public volatile Object value;

    /** Wakes every thread blocked in blockingGet on this future. */
    public static void releaseWaiters(FutureBase future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    @Override
    public boolean isDone() {
        return this.value != null;
    }

    @Override
    public boolean isCancelled() {
        return this.value instanceof CancelledState;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is only stored here; AbstractResolvableFuture would also call
        // interruptTask() when it is true.
        if (valueUpdater.compareAndSet(this, null, new CancelledState(mayInterruptIfRunning))) {
            releaseWaiters(this);
            return true;
        }
        return false;
    }

    @Override
    public Object get() throws InterruptedException {
        return blockingGet();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return blockingGet(timeout, unit);
    }

    /** Waits until done, then answers the value; a failure or a cancellation is thrown. */
    protected final Object blockingGet() throws InterruptedException {
        synchronized (this) {
            while (this.value == null) {
                wait();
            }
        }
        return unwrap(this.value);
    }

    protected final Object blockingGet(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (this.value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return unwrap(this.value);
    }

    private static Object unwrap(Object v) {
        if (v instanceof CancelledState) {
            throw new CancellationException("Task was cancelled.");
        }
        // Thrown as a CompletionException, where AbstractResolvableFuture's get throws an
        // ExecutionException.
        if (v instanceof FailedResult) {
            throw new CompletionException(((FailedResult) v).cause);
        }
        return v == NULL_VALUE ? null : v;
    }
}
