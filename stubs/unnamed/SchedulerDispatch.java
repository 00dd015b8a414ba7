package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/** Stands in for WorkManager's Schedulers.schedule as this version names it. */
public final class SchedulerDispatch {
    /** Stands in for WorkManager's Scheduler: takes the ids of work to run. */
    public interface Scheduler {
        void schedule(List<String> ids);
    }

    private SchedulerDispatch() {
    }

    /** Hands the enqueued work no scheduler has taken yet to every scheduler. */
    public static void schedule(WorkSettings settings, WorkDatabase database, List<Scheduler> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        List<String> ids = database.takeUnscheduled();
        if (ids.isEmpty()) {
            return;
        }
        for (Scheduler scheduler : schedulers) {
            scheduler.schedule(ids);
        }
    }
}
