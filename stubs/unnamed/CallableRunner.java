package unnamed;

import java.util.concurrent.Callable;

/**
 * Stands in for Play services' Tasks.call runnable (kind 21): runs the callable and completes the
 * task with its result or its exception.
 */
public final class CallableRunner implements Runnable {
    public final byte kind;
    public final TaskImpl task;
    public final Callable callable;
    public final boolean flag;

    public CallableRunner(byte kind, TaskImpl task, Callable callable, boolean flag) {
        this.kind = kind;
        this.task = task;
        this.callable = callable;
        this.flag = flag;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        } catch (Throwable t) {
            task.setException(new RuntimeException(t));
        }
    }
}
