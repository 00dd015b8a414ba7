/*
 * Stand-in for WorkManager's androidx.work.ListenableWorker.Result.Failure under this version's name.
 */
package unnamed;

import androidx.work.ListenableWorker;

public final class WorkFailure extends ListenableWorker.Result.Failure {
    public WorkFailure() {
    }
}
