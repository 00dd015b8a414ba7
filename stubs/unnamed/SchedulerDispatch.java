package unnamed;

import androidx.work.impl.WorkDatabase;
import java.util.List;

/** Stands in for WorkManager's Schedulers.schedule: hands the enqueued work to each scheduler. */
public final class SchedulerDispatch {
    /** Stands in for WorkManager's Scheduler. */
    public interface Scheduler {
        void schedule(WorkDatabase database);
    }

    private SchedulerDispatch() {
    }

    public static void schedule(WorkSettings settings, WorkDatabase database, List<Scheduler> schedulers) {
        for (Scheduler scheduler : schedulers) {
            scheduler.schedule(database);
        }
    }
}
