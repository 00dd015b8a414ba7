package unnamed;

import android.util.Log;

/**
 * Stands in for WorkManager's Logger under this version's name jd3: f is Logger.get, c logs at debug.
 */
public final class jd3 {
    private static final jd3 INSTANCE = new jd3();

    private jd3() {
    }

    /** Logger.get(). */
    public static jd3 f() {
        return INSTANCE;
    }

    /** debug(tag, message). */
    public void c(String tag, String message) {
        Log.d(tag, message);
    }
}
