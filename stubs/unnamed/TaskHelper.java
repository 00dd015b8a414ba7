/*
 * Stand-in for Play services' Tasks helpers under this version's name: call runs work on an
 * executor and hands back its task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskHelper {
    private TaskHelper() {
    }

    /**
     * Runs the callable on the executor; the task holds its result or the exception it threw.
     * The stand-in's tasks are complete when handed back, so the work runs before this returns
     * and the executor only decides the thread.
     */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        final Object[] result = new Object[1];
        final Exception[] failure = new Exception[1];
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        executor.execute(() -> {
            try {
                // Errors are not caught here; Tasks.call fails its task with them, wrapped in a
                // RuntimeException.
                result[0] = callable.call();
            } catch (Exception e) {
                failure[0] = e;
            } finally {
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Tasks.forException(e);
        }
        if (failure[0] != null) {
            return Tasks.forException(failure[0]);
        }
        @SuppressWarnings("unchecked")
        T value = (T) result[0];
        return Tasks.forResult(value);
    }
}
