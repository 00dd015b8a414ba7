/*
 * Stand-in for Timber, the logging facade (under this version's names).
 */
package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Timber, the app's logging facade (under this version's name): the trees planted
 * into it receive every line logged through root (also reachable as logger, log, tree, instance,
 * INSTANCE, LOGGER and TREE) or the static methods.
 */
public final class AppLog {

    /** The planted trees; changed only while holding this list's lock. */
    public static final ArrayList<Logger2> trees = new ArrayList<>();

    /** Copy of trees read by the root on each log call; rebuilt under the trees' lock. */
    public static volatile Logger2[] treeArray = new Logger2[0];

    /** The tree every log call goes through; it hands each line to the planted trees. */
    public static final Logger2 root = new Logger2((byte) 1);

    /*
     * The same root tree under the other names the callers use for it.
     */
    public static final Logger2 logger = root;

    public static final Logger2 log = root;

    public static final Logger2 tree = root;

    public static final Logger2 instance = root;

    public static final Logger2 INSTANCE = root;

    public static final Logger2 LOGGER = root;

    public static final Logger2 TREE = root;

    private AppLog() {
    }

    /** Timber.tag: the tag for the next message; this stand-in logs untagged, so it is the root tree. */
    public static Logger2 tag(String tag) {
        return root;
    }

    public static void log(String message) {
        root.log(message);
    }

    public static void debug(String message) {
        root.debug(message);
    }

    public static void d(String message) {
        root.debug(message);
    }

    public static void info(String message) {
        root.info(message);
    }

    public static void warn(String message) {
        root.warn(message);
    }

    public static void w(String message) {
        root.warn(message);
    }

    public static void error(String message) {
        root.error(message);
    }

    public static void error(Throwable error, String message) {
        root.error(error, message);
    }

    public static void e(Throwable error, String message) {
        root.error(error, message);
    }

    /** Timber.e(throwable): an error logged with its throwable and no message of its own. */
    public static void exception(Throwable error) {
        root.logException(error);
    }
}
