package unnamed;

import android.util.Log;

/**
 * Stands in for Play Billing's logging helper: a failure is logged as a warning under the tag.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
