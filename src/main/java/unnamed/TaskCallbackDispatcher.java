/*
 * Passes a Task result to one kind of listener chosen by the constructor: mode 0 cancel, 1
 * complete, 2 failure, 3 success, 4 continuation. dispatchResult filters on the task's state,
 * checks under the lock that the listener has not been cleared, then posts a runnable to the
 * executor. In mode 4 the lock field holds the SuccessContinuation and listener holds a
 * TaskResult, which cancel, onFailure and onSuccess forward to. clearListener rejects mode 4.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCallbackDispatcher implements TaskCompletionCallback, OnSuccessListener, OnFailureListener, CancelListener {

    /**
     * Picks both the cast applied to listener and the branch taken in dispatchResult and
     * clearListener.
     */
    public final byte mode;
    public final Executor executor;
    /**
     * Not final so clearListener can null it. In modes 0 to 3 it is read and written under lock.
     */
    public Object listener;
    /**
     * A fresh monitor in modes 0 to 3. In mode 4 it stores the continuation object instead.
     */
    public final Object lock;

    public TaskCallbackDispatcher(Executor executor, OnCompleteListener listener) {
        this.mode = (byte) 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskCallbackDispatcher(Executor executor, OnFailureListener listener) {
        this.mode = (byte) 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskCallbackDispatcher(Executor executor, OnSuccessListener listener) {
        this.mode = (byte) 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskCallbackDispatcher(Executor executor, CancelListener listener) {
        this.mode = (byte) 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Only this constructor stores a TaskResult, and cancel, onFailure and onSuccess cast listener
     * to TaskResult.
     */
    public TaskCallbackDispatcher(Executor executor, SuccessContinuation continuation, TaskResult resolver) {
        this.mode = (byte) 4;
        this.executor = executor;
        this.lock = continuation;
        this.listener = resolver;
    }

    @Override
    public final void dispatchResult(Task task) {
        final byte currentMode = this.mode;
        final Executor dispatchExecutor = this.executor;
        final Object dispatchLock = this.lock;
        switch (currentMode) {
            case 0:
                // Mode 0 reacts only to cancelled tasks.
                if (task.isCanceled()) {
                    // Checking under the lock means a listener already cleared by clearListener
                    // causes an early return, and nothing is posted.
                    synchronized (dispatchLock) {
                        CancelListener currentListener = (CancelListener) this.listener;
                        if (currentListener == null) {
                            return;
                        }
                    }
                    dispatchExecutor.execute(new TaggedRunnable(this, (byte) 24));
                }
                break;
            // Mode 1 posts for every outcome: success, failure or cancellation.
            case 1:
                synchronized (dispatchLock) {
                    OnCompleteListener currentListener = (OnCompleteListener) this.listener;
                    if (currentListener == null) {
                        return;
                    }
                }
                dispatchExecutor.execute(new TaskListenerRunnable((byte) 28, this, task, false));
                break;
            case 2:
                // A failure counts only when the task neither succeeded nor was cancelled, so a
                // cancellation never reaches the failure listener.
                if (!task.isSuccessful() && !task.isCanceled()) {
                    synchronized (dispatchLock) {
                        OnFailureListener currentListener = (OnFailureListener) this.listener;
                        if (currentListener == null) {
                            return;
                        }
                    }
                    dispatchExecutor.execute(new TaskDispatchRunnable(this, task, (byte) 1));
                }
                break;
            case 3:
                // Mode 3 ignores unsuccessful tasks, including cancelled ones.
                if (!task.isSuccessful()) {
                    break;
                }
                synchronized (dispatchLock) {
                    OnSuccessListener currentListener = (OnSuccessListener) this.listener;
                    if (currentListener == null) {
                        return;
                    }
                }
                dispatchExecutor.execute(new TaskDispatchRunnable(this, task, (byte) 9));
                break;
            // Mode 4 posts its runnable with no state filter and no null check.
            default:
                final TaskDispatchRunnable runnable = new TaskDispatchRunnable(this, task, (byte) 16);
                dispatchExecutor.execute(runnable);
                break;
        }
    }

    /**
     * Forwards cancellation to the TaskResult held in listener, which is meaningful in mode 4.
     */
    @Override
    public final void cancel() {
        ((TaskResult) this.listener).setCanceled();
    }

    /**
     * Passes the failure on to the TaskResult in listener as its exception.
     */
    @Override
    public final void onFailure(Exception exception) {
        ((TaskResult) this.listener).setException(exception);
    }

    /**
     * Passes the success value on to the TaskResult in listener as its result.
     */
    @Override
    public final void onSuccess(Object result) {
        ((TaskResult) this.listener).setResult(result);
    }

    /**
     * Nulls the listener under lock so later dispatches return early. Mode 4 throws
     * UnsupportedOperationException, because its listener is the TaskResult that receives results.
     */
    @Override
    public final void clearListener() {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    this.listener = null;
                }
                break;
            case 1:
                synchronized (this.lock) {
                    this.listener = null;
                }
                break;
            case 2:
                synchronized (this.lock) {
                    this.listener = null;
                }
                break;
            case 3:
                synchronized (this.lock) {
                    this.listener = null;
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
