package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stands in for Crashlytics' CrashlyticsController. No crash reports are written or sent in this
 * build (there is no Crashlytics backend), so flushing and sending complete at once.
 */
public final class CrashController {
    public static final MarkerFilter markerFilter = new MarkerFilter();

    public final ReportManager reportManager = new ReportManager();
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();

    public Task flushReports() {
        return Tasks.forResult(null);
    }

    /** Sends the stored reports; there are none here. */
    public static final class ReportManager {
        public Task sendReports(Object executorOrNull, WorkerExecutor executor) {
            return Tasks.forResult(null);
        }
    }

    /** The worker Crashlytics runs its disk work on. */
    public static final class BackgroundWorker {
        public final WorkerExecutor executor = new WorkerExecutor();
    }
}
