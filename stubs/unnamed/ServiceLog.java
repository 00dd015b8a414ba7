package unnamed;

/**
 * Stand-in for Timber (the logging facade) under the name the VPN controller uses; every line goes
 * on to AppLog's trees. tag(name) sets a tag for the next line logged on this thread only, as
 * Timber.tag does.
 */
public final class ServiceLog {
    private static final ThreadLocal<String> nextTag = new ThreadLocal<>();

    private ServiceLog() {
    }

    public static void tag(String tag) {
        nextTag.set(tag);
    }

    private static String tagged(String message) {
        String tag = nextTag.get();
        if (tag == null) {
            return message;
        }
        nextTag.remove();
        return "[" + tag + "] " + message;
    }

    public static void debug(String message) {
        AppLog.debug(tagged(message));
    }

    public static void info(String message) {
        AppLog.info(tagged(message));
    }

    public static void warn(String message) {
        AppLog.warn(tagged(message));
    }

    public static void error(String message) {
        AppLog.error(tagged(message));
    }

    /** Logs an exception with its message. */
    public static void exception(Throwable error) {
        AppLog.error(error, tagged(String.valueOf(error.getMessage())));
    }
}
