package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Stands in for WorkManager's WorkContinuationImpl: the work ids of one continuation, the continuations it waits for, and whether it was enqueued. */
public class WorkContinuationRunner {
    public final WorkEnvironment environment;
    public final List<String> ids = new ArrayList<>();
    public final List<WorkContinuationRunner> parents = new ArrayList<>();
    public boolean enqueued;

    public WorkContinuationRunner(WorkEnvironment environment) {
        this.environment = environment;
    }

    /** The ids of every continuation this one waits for, directly or through others. */
    public static HashSet collectIds(WorkContinuationRunner runner) {
        HashSet<String> ids = new HashSet<>();
        for (WorkContinuationRunner parent : runner.parents) {
            ids.addAll(parent.ids);
            ids.addAll(collectIds(parent));
        }
        return ids;
    }
}
