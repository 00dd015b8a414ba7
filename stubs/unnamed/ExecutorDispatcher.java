/*
 * Stands in for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl (under this version's name):
 * runs each task on the given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public class ExecutorDispatcher extends ExecutorBase {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // A rejected task throws here, unlike kotlinx.coroutines, which cancels the job and reruns
        // the task on Dispatchers.IO.
        this.executor.execute(block);
    }
}
