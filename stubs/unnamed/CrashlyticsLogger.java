package unnamed;

import android.util.Log;

/**
 * Stands in for Crashlytics' Logger: writes to the Android log under the FirebaseCrashlytics tag.
 */
public final class CrashlyticsLogger {
    public static final CrashlyticsLogger DEFAULT = new CrashlyticsLogger("FirebaseCrashlytics");

    public final String tag;

    public CrashlyticsLogger(String tag) {
        this.tag = tag;
    }

    public final void debug(String message) {
        if (Log.isLoggable(this.tag, Log.DEBUG)) {
            Log.d(this.tag, message, null);
        }
    }

    public final void warn(String message, Throwable error) {
        Log.w(this.tag, message, error);
    }
}
