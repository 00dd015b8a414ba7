package unnamed;

import android.util.Log;

/**
 * Stands in for WorkManager's Logger under this version's name: tags carry the "WM-" prefix and
 * messages go to logcat.
 */
public class WorkLogger {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";
    private static volatile WorkLogger instance;

    public static WorkLogger get() {
        WorkLogger logger = instance;
        if (logger == null) {
            synchronized (WorkLogger.class) {
                logger = instance;
                if (logger == null) {
                    logger = new WorkLogger();
                    instance = logger;
                }
            }
        }
        return logger;
    }

    /** The tag with the "WM-" prefix, cut to the 23 characters logcat allows. */
    public static String tagWithPrefix(String tag) {
        int length = tag.length();
        StringBuilder sb = new StringBuilder(MAX_TAG_LENGTH);
        sb.append(TAG_PREFIX);
        int room = MAX_TAG_LENGTH - TAG_PREFIX.length();
        sb.append(length >= room ? tag.substring(0, room) : tag);
        return sb.toString();
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
