/*
 * Stand-in for WorkManager's androidx.work.ListenableWorker.Result.Success under this version's name.
 */
package unnamed;

import androidx.work.ListenableWorker;

public final class WorkSuccess extends ListenableWorker.Result.Success {
    public WorkSuccess() {
    }
}
