/*
 * Stand-in for Play services' TaskExecutors (under this version's name): the executors task
 * listeners are given.
 */
package unnamed;

public final class TaskExecutorHolder {
    /** Runs a listener on the thread that completes the task. */
    public static final DirectExecutor direct = DirectExecutor.INSTANCE;

    /** Runs a listener on the main thread. */
    public static final MainExecutor main = new MainExecutor();

    private TaskExecutorHolder() {
    }
}
