package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stands in for androidx.concurrent's AbstractResolvableFuture (the delegate of a
 * {@link WeakFutureWrapper}): a future set once, to a value, a failure or a
 * {@link CancellationMarker}; waiters and listeners are released when it is.
 */
public final class FutureDelegate {
    private static final Object NULL = new Object();

    public final WeakFutureWrapper owner;
    /** Null while pending; then the value (NULL for null), a Failure or a CancellationMarker. */
    public volatile Object value;
    private final List<Object[]> listeners = new ArrayList<>();

    public FutureDelegate(WeakFutureWrapper owner) {
        this.owner = owner;
    }

    private static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public final boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public final boolean setException(Throwable exception) {
        // Unlike AndroidX, which rejects a null exception with a NullPointerException, this stub
        // stores it, so get later throws ExecutionException with a null cause.
        return complete(new Failure(exception));
    }

    public final boolean cancel(boolean mayInterrupt) {
        // This stub always builds a cause, while AndroidX attaches one only when a system property
        // turns cancellation causes on; with mayInterrupt true AndroidX also calls its
        // interruptTask hook.
        return complete(new CancellationMarker(mayInterrupt, new CancellationException("Future.cancel() was called.")));
    }

    private boolean complete(Object outcome) {
        List<Object[]> toRun;
        synchronized (this) {
            if (this.value != null) {
                return false;
            }
            this.value = outcome;
            notifyAll();
            toRun = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Object[] listener : toRun) {
            run((Runnable) listener[0], (Executor) listener[1]);
        }
        return true;
    }

    private static void run(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            // AndroidX logs the thrown exception along with this message; this stub logs the
            // message alone and drops the exception.
            AppLog.INSTANCE.error("RuntimeException while executing runnable " + listener + " with executor " + executor);
        }
    }

    public final void addListener(Runnable listener, Executor executor) {
        listener.getClass();
        executor.getClass();
        synchronized (this) {
            if (this.value == null) {
                this.listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        run(listener, executor);
    }

    public final boolean isDone() {
        return this.value != null;
    }

    /**
     * Waits until the future is done and answers its value. Like the Kotlin callers expect, the
     * checked InterruptedException and ExecutionException pass through undeclared.
     */
    public final Object get() {
        try {
            synchronized (this) {
                while (this.value == null) {
                    wait();
                }
            }
            return outcome(this.value);
        } catch (InterruptedException | ExecutionException e) {
            throw FutureDelegate.<RuntimeException>rethrow(e);
        }
    }

    /** As get, waiting at most timeout; a TimeoutException passes through undeclared too. */
    public final Object get(long timeout, TimeUnit unit) {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        try {
            synchronized (this) {
                while (this.value == null) {
                    long left = deadline - System.nanoTime();
                    if (left <= 0) {
                        throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                    }
                    TimeUnit.NANOSECONDS.timedWait(this, left);
                }
            }
            return outcome(this.value);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            throw FutureDelegate.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    private static Object outcome(Object value) throws ExecutionException {
        if (value instanceof CancellationMarker) {
            CancellationException cancelled = new CancellationException("Task was cancelled.");
            cancelled.initCause(((CancellationMarker) value).cause);
            throw cancelled;
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).exception);
        }
        return value == NULL ? null : value;
    }

    @Override
    public final String toString() {
        Object current = this.value;
        String state;
        if (current == null) {
            FutureHolder holder = this.owner == null ? null : (FutureHolder) this.owner.reference.get();
            state = holder == null ? "PENDING" : "PENDING, info=[tag=[" + holder.tag + "]]";
        } else if (current instanceof CancellationMarker) {
            state = "CANCELLED";
        } else if (current instanceof Failure) {
            state = "FAILURE, cause=[" + ((Failure) current).exception + "]";
        } else {
            state = "SUCCESS, result=[" + (current == NULL ? null : current) + "]";
        }
        return super.toString() + "[status=" + state + "]";
    }
}
