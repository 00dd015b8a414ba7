package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play services' task implementation (what a TaskCompletionSource hands out): it
 * completes once, with a result or an exception; listeners added before then wait and are told
 * on completion, listeners added after are told at once.
 */
public final class PlayTask extends Task<Object> {
    private final Object lock = new Object();
    private final List<OnCompleteListener<Object>> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** Completes the task with a result; false when it had already completed. */
    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        notifyListeners();
        return true;
    }

    /** Completes the task with an exception; false when it had already completed. */
    public boolean trySetException(Exception e) {
        // A null exception is accepted here, unlike Play services, which throws on it; the task
        // then counts as successful with a null result.
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        notifyListeners();
        return true;
    }

    /**
     * Listeners run at once on the adding thread, or later on the completing thread, unlike Play
     * services, which runs listeners added without an executor on the main thread.
     */
    @Override
    public Task<Object> addOnCompleteListener(OnCompleteListener<Object> listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    @Override
    public Task<Object> addOnSuccessListener(OnSuccessListener<? super Object> listener) {
        return addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    @Override
    public Task<Object> addOnFailureListener(OnFailureListener listener) {
        return addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                listener.onFailure(task.getException());
            }
        });
    }

    private void notifyListeners() {
        List<OnCompleteListener<Object>> waiting;
        synchronized (lock) {
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<Object> listener : waiting) {
            listener.onComplete(this);
        }
    }
}
