/*
 * Stand-in for the log tag of WorkManager's androidx.work.Data under this version's name.
 */
package unnamed;

public final class WorkDataLog {
    public static final String TAG = WorkLogger.tagWithPrefix("Data");

    private WorkDataLog() {
    }
}
