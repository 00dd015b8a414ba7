/*
 * Stand-in for WorkManager's androidx.work.ListenableWorker.Result.Retry under this version's name.
 */
package unnamed;

import androidx.work.ListenableWorker;

public final class WorkRetry extends ListenableWorker.Result.Retry {
    public WorkRetry() {
    }
}
