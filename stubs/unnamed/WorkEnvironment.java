package unnamed;

import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.List;

/** Stands in for WorkManagerImpl as a work continuation reaches it: the configuration, the database and the schedulers. */
public class WorkEnvironment {
    public WorkSettings settings = new WorkSettings();
    public WorkDatabase database = new WorkDatabase();
    public final List<SchedulerDispatch.Scheduler> schedulers = new ArrayList<>();
}
