/*
 * Stands in for the Mixpanel SDK's MPLog (under this version's name; MixpanelLogger is the
 * project's own analytics interface).
 */
package unnamed;

import android.util.Log;

public final class MixpanelLog {
    public static int level = Log.WARN;

    private MixpanelLog() {
    }

    public static boolean isLoggable(int priority) {
        return priority >= level;
    }

    public static void log(String tag, String message) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, message);
        }
    }
}
