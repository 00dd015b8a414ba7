/*
 * Stand-in for the OneSignal push SDK (under this version's names): a plain push service that
 * keeps the app's context and id and runs the SDK's init state machine, with no network.
 */
package unnamed;

/** Log levels of the push SDK, from none to the most verbose. */
public enum LogLevel {
    NONE,
    FATAL,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    VERBOSE;

    /** Android's log priority for this level. */
    int priority() {
        switch (this) {
            case FATAL:
                return android.util.Log.ASSERT;
            case ERROR:
                return android.util.Log.ERROR;
            case WARN:
                return android.util.Log.WARN;
            case INFO:
                return android.util.Log.INFO;
            case DEBUG:
                return android.util.Log.DEBUG;
            default:
                return android.util.Log.VERBOSE;
        }
    }
}
