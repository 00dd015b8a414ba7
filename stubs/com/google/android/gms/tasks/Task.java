// Stand-in for Play services' com.google.android.gms.tasks.Task (play-services-tasks is not on
// Maven Central): the members the project calls, with listeners run at once on completed tasks.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    /**
     * Gives false unless a subclass overrides it, whereas isCanceled is abstract in Play services.
     */
    public boolean isCanceled() {
        return false;
    }

    /** Runs the listener on the executor once the task succeeded. */
    public Task<TResult> addOnSuccessListener(java.util.concurrent.Executor executor, OnSuccessListener<? super TResult> listener) {
        return addOnCompleteListener(task -> executor.execute(() -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        }));
    }

    /** Runs the listener on the executor once the task failed. */
    public Task<TResult> addOnFailureListener(java.util.concurrent.Executor executor, OnFailureListener listener) {
        return addOnCompleteListener(task -> executor.execute(() -> {
            if (!task.isSuccessful() && !task.isCanceled() && task.getException() != null) {
                listener.onFailure(task.getException());
            }
        }));
    }

    /** Runs the listener on the executor once the task was cancelled. */
    public Task<TResult> addOnCanceledListener(java.util.concurrent.Executor executor, OnCanceledListener listener) {
        return addOnCompleteListener(task -> executor.execute(() -> {
            if (task.isCanceled()) {
                listener.onCanceled();
            }
        }));
    }

    /**
     * A task that completes as the task the continuation makes from this one, once this one is
     * complete; a failing continuation fails it.
     */
    @SuppressWarnings("unchecked")
    public <R> Task<R> continueWithTask(java.util.concurrent.Executor executor, Continuation<TResult, Task<R>> continuation) {
        unnamed.TaskImpl next = new unnamed.TaskImpl();
        addOnCompleteListener(task -> executor.execute(() -> {
            Task<R> made;
            try {
                made = continuation.then(task);
            } catch (RuntimeExecutionException e) {
                next.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            if (made == null) {
                next.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            made.addOnCompleteListener(done -> {
                if (done.isCanceled()) {
                    next.trySetCanceled();
                } else if (done.isSuccessful()) {
                    next.trySetResult(done.getResult());
                } else {
                    next.setException(done.getException());
                }
            });
        }));
        return (Task<R>) (Task) next;
    }

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    /** The result; a failure of exceptionType is thrown as that type, any other one wrapped. */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        Exception failure = getException();
        if (failure != null) {
            if (exceptionType.isInstance(failure)) {
                throw exceptionType.cast(failure);
            }
            throw new RuntimeExecutionException(failure);
        }
        return getResult();
    }

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
