package unnamed;

import java.util.HashSet;
import java.util.List;

/**
 * Stands in for WorkManager's WorkContinuationImpl: the ids of one step of a work chain, the steps
 * it waits for (parents), and whether it has been enqueued. ToggleAutofillHelper kind 23 enqueues
 * it.
 */
public final class WorkContinuationRunner {
    public final WorkEnvironment environment;
    public final List<String> ids;
    public final List<WorkContinuationRunner> parents;
    public boolean enqueued;
    /** Set by the enqueue step: whether it added work the schedulers have not seen. */
    public boolean needsScheduling;

    public WorkContinuationRunner(WorkEnvironment environment, List<String> ids, List<WorkContinuationRunner> parents) {
        this.environment = environment;
        this.ids = ids;
        this.parents = parents;
    }

    /** The ids of every parent (prerequisitesFor). */
    public static HashSet<String> collectIds(WorkContinuationRunner runner) {
        HashSet<String> ids = new HashSet<>();
        if (runner.parents != null) {
            for (WorkContinuationRunner parent : runner.parents) {
                ids.addAll(parent.ids);
            }
        }
        return ids;
    }

    @Override
    public String toString() {
        return "WorkContinuation(ids=" + ids + ")";
    }
}
