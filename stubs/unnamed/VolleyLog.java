package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * Stands in for Volley's VolleyLog: b is verbose, c error, d debug, each a format with arguments.
 */
public final class VolleyLog {
    public static final String TAG = "Volley";
    public static boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);

    private VolleyLog() {
    }

    private static String format(String format, Object... args) {
        // Lacks Volley's thread-id and caller prefix.
        return args == null ? format : String.format(Locale.US, format, args);
    }

    public static void b(String format, Object... args) {
        if (DEBUG) {
            Log.v(TAG, format(format, args));
        }
    }

    public static void c(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }
}
