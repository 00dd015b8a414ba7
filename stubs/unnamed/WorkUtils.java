package unnamed;

/** Stands in for WorkManager's EnqueueRunnable helpers: its log tag and whether an enqueued continuation has work to schedule. */
public final class WorkUtils {
    public static final String TAG = "EnqueueRunnable";

    private WorkUtils() {
    }

    public static boolean isScheduled(WorkContinuationRunner runner) {
        return runner.enqueued && !runner.ids.isEmpty();
    }
}
