/*
 * Stand-in for WorkManager's androidx.work.WorkManager under this version's name; hands on to the
 * in-process androidx.work.WorkManager stand-in.
 */
package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public final class WorkManagerHolder {
    private final WorkManager workManager;

    private WorkManagerHolder(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkManagerHolder getInstance(Context context) {
        return new WorkManagerHolder(WorkManager.getInstance(context));
    }

    public void enqueueUniqueWork(String uniqueWorkName, ExistingPolicy existingPolicy, OneTimeWorkRequest request) {
        // Policies map to ExistingWorkPolicy by enum name, so a name it lacks throws
        // IllegalArgumentException.
        workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.valueOf(existingPolicy.name()), request);
    }
}
