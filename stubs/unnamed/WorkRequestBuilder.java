/*
 * Stand-in for WorkManager's androidx.work.OneTimeWorkRequest.Builder under this version's name;
 * hands on to the androidx.work stand-in.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

public final class WorkRequestBuilder {
    private final OneTimeWorkRequest.Builder builder;

    public WorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        this.builder = new OneTimeWorkRequest.Builder(workerClass);
    }

    public WorkRequestBuilder setConstraints(JobConstraints constraints) {
        // Only the required network type carries over, matched by enum name; other constraints
        // keep builder defaults.
        builder.setConstraints(new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.valueOf(constraints.requiredNetworkType.name()))
                .build());
        return this;
    }

    public WorkRequestBuilder setInputData(Data inputData) {
        builder.setInputData(inputData);
        return this;
    }

    public WorkRequestBuilder addTag(String tag) {
        builder.addTag(tag);
        return this;
    }

    public OneTimeWorkRequest build() {
        return builder.build();
    }
}
