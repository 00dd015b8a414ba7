/*
 * Stands in for the push SDK's started-lane record (under this version's name): the lane's
 * dispatcher and, when it has one of its own, its executor.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class DispatcherHandle {
    public final ExecutorBase dispatcher;
    public final ThreadPoolExecutor executor;

    public DispatcherHandle(ExecutorBase dispatcher, ThreadPoolExecutor executor) {
        this.dispatcher = dispatcher;
        this.executor = executor;
    }
}
