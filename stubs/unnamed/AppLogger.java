/*
 * Stand-in for Timber, the logging facade (under this version's names).
 */
package unnamed;

/**
 * Stand-in for Timber under the other name some callers use: every call goes through the same
 * root tree as AppLog, so the trees planted into AppLog receive these lines too.
 */
public final class AppLogger {

    public static final Logger2 log = AppLog.root;

    public static final Logger2 INSTANCE = AppLog.root;

    private AppLogger() {
    }

    public static void debug(String message) {
        AppLog.root.debug(message);
    }

    public static void logInfo(String message) {
        AppLog.root.info(message);
    }

    public static void logWarn(String message) {
        AppLog.root.warn(message);
    }

    public static void warn(String message) {
        AppLog.root.warn(message);
    }

    public static void logError(Throwable error, String message) {
        AppLog.root.error(error, message);
    }

    public static void error(Throwable error, String message) {
        AppLog.root.error(error, message);
    }
}
