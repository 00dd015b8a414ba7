package unnamed;

/**
 * Play services' TaskCompletionSource as this version names it: a call completes its task by
 * setting a result or an exception once.
 */
public class ResultSource {
    private final Object lock = new Object();
    private boolean completed;
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        synchronized (lock) {
            if (completed) {
                throw new IllegalStateException("Task is already complete");
            }
            this.result = result;
            this.completed = true;
        }
    }

    public void setException(Exception exception) {
        synchronized (lock) {
            if (completed) {
                throw new IllegalStateException("Task is already complete");
            }
            this.exception = exception;
            this.completed = true;
        }
    }

    public boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    /**
     * Before completion or after a failure this returns null, whereas a Play services Task's
     * getResult throws in both cases.
     */
    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }
}
