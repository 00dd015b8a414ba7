package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Stands in for WorkManager's WorkManagerImpl as a work continuation sees it: the configuration,
 * the work database and the schedulers that enqueued work is handed to.
 */
public final class WorkEnvironment {
    public final WorkSettings settings;
    public final WorkDatabase database;
    public final List<SchedulerDispatch.Scheduler> schedulers;

    public WorkEnvironment(WorkSettings settings, WorkDatabase database, List<SchedulerDispatch.Scheduler> schedulers) {
        this.settings = settings;
        this.database = database;
        this.schedulers = schedulers;
    }
}
