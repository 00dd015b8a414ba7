/*
 * Stand-in for the OneSignal push SDK (under this version's names): a plain push service that
 * keeps the app's context and id and runs the SDK's init state machine, with no network.
 */
package unnamed;

import android.util.Log;

/** The push SDK's log: lines at or above level go to logcat under the tag "OneSignal". */
public final class SdkLog {

    public static volatile LogSeverity level = LogSeverity.WARN;

    private SdkLog() {
    }

    public static void log(LogSeverity severity, String message) {
        logWithError(severity, message, null);
    }

    public static void logWithError(LogSeverity severity, String message, Throwable error) {
        LogSeverity current = level;
        if (severity == LogSeverity.NONE || current == LogSeverity.NONE || severity.compareTo(current) > 0) {
            return;
        }
        String line = error == null ? message : message + "\n" + Log.getStackTraceString(error);
        Log.println(severity.priority(), "OneSignal", line);
    }
}
