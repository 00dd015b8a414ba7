/*
 * Stand-in for WorkManager's androidx.work.Worker: a worker whose synchronous doWork runs on the
 * background executor of its parameters.
 */
package androidx.work;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public abstract class Worker extends ListenableWorker {

    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Result doWork();

    /**
     * getForegroundInfo under this version's name: the notification an expedited run shows. A
     * Worker that runs expedited must override it.
     */
    public Object c() {
        throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
    }

    @Override
    public final CompletableFuture<Result> startWork() {
        CompletableFuture<Result> future = new CompletableFuture<>();
        getBackgroundExecutor().execute(() -> {
            try {
                future.complete(doWork());
            } catch (Throwable t) {
                future.completeExceptionally(t);
            }
        });
        return future;
    }
}
