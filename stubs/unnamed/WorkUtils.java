package unnamed;

/** Stands in for WorkManager's EnqueueRunnable helpers as this version names them. */
public final class WorkUtils {
    public static final String TAG = "EnqueueRunnable";

    private WorkUtils() {
    }

    /** Whether enqueueing the runner added work that must go to the schedulers. */
    public static boolean isScheduled(WorkContinuationRunner runner) {
        return runner.needsScheduling;
    }
}
