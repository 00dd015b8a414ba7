package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

/**
 * Stands in for Play services' whenAll listener: counts the tasks down and, when the last one is
 * done, completes the task: cancelled if any was cancelled, failed if any failed (with the
 * number of failures), else with a null result.
 */
public final class AllTasksListener implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    private final Object lock = new Object();
    private final int total;
    private final TaskImpl task;
    private int succeeded;
    private int failed;
    private int canceled;
    private Exception exception;

    public AllTasksListener(int total, TaskImpl task) {
        this.total = total;
        this.task = task;
    }

    @Override
    public void onSuccess(Object result) {
        synchronized (lock) {
            succeeded++;
            finishIfDone();
        }
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (lock) {
            failed++;
            exception = e;
            finishIfDone();
        }
    }

    @Override
    public void onCanceled() {
        synchronized (lock) {
            canceled++;
            finishIfDone();
        }
    }

    private void finishIfDone() {
        if (succeeded + failed + canceled != total) {
            return;
        }
        if (exception != null) {
            task.setException(new ExecutionException(failed + " out of " + total + " underlying tasks failed", exception));
        } else if (canceled > 0) {
            task.trySetCanceled();
        } else {
            task.setResult(null);
        }
    }
}
