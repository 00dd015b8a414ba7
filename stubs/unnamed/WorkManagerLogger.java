package unnamed;

import android.util.Log;

/**
 * Stands in for WorkManager's Logger: f is Logger.get, c logs at debug.
 */
public final class WorkManagerLogger {
    private static final WorkManagerLogger INSTANCE = new WorkManagerLogger();

    private WorkManagerLogger() {
    }

    /** Logger.get(). */
    public static WorkManagerLogger f() {
        return INSTANCE;
    }

    /** debug(tag, message). */
    public void c(String tag, String message) {
        // Always logs; WorkManager drops debug below its level.
        Log.d(tag, message);
    }
}
