package unnamed;

import android.util.Log;

import java.util.Locale;

/** Stands in for Volley's VolleyLog: debug lines only when the "Volley" tag is verbose. */
public final class NetLog {
    public static final String TAG = "Volley";
    public static boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);

    private NetLog() {
    }

    public static void debug(String format, Object... args) {
        if (DEBUG) {
            // Unlike Volley's VolleyLog, the message gets no thread id or calling-method prefix.
            Log.d(TAG, String.format(Locale.US, format, args));
        }
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, String.format(Locale.US, format, args));
    }
}
