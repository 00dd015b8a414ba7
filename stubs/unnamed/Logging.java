/*
 * Stand-in for the OneSignal push SDK (under this version's names): a plain push service that
 * keeps the app's context and id and runs the SDK's init state machine, with no network.
 */
package unnamed;

import android.util.Log;

/** The push SDK's log: lines at or above level go to logcat under the tag "OneSignal". */
public final class Logging {

    public static final Logging INSTANCE = new Logging();

    public static volatile LogLevel level = LogLevel.WARN;

    private Logging() {
    }

    public static boolean isLoggable(LogLevel severity) {
        LogLevel current = level;
        return severity != LogLevel.NONE && current != LogLevel.NONE && severity.compareTo(current) <= 0;
    }

    public static void log(LogLevel severity, String message) {
        log(severity, message, null);
    }

    public static void log(LogLevel severity, String message, Throwable error) {
        if (!isLoggable(severity)) {
            return;
        }
        String line = error == null ? message : message + "\n" + Log.getStackTraceString(error);
        // Logcat only; OneSignal also alerts lines at or above its alert level.
        Log.println(severity.priority(), "OneSignal", line);
    }

    public static void debug(String message) {
        log(LogLevel.DEBUG, message, null);
    }

    public static void error(String message) {
        log(LogLevel.ERROR, message, null);
    }

    public static void warn(String message) {
        log(LogLevel.WARN, message, null);
    }
}
