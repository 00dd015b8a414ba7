package unnamed;

import android.util.Log;

/**
 * A logging tree. Kind 1 is the root that every log call goes through: it hands each line to all
 * planted trees (AppLog.treeArray). Kind 0 is the crash-reporting tree: it keeps each line as a
 * breadcrumb of the crash reporter and records the errors logged with a throwable, so a later
 * report shows what led up to it.
 */
public class Logger2 {

    public final byte kind;

    public Logger2(byte kind) {
        this.kind = kind;
    }

    /** Timber's tag(tag) on a tree: the tag of the next line; lines are logged untagged, so this tree. */
    public Logger2 tag(String tag) {
        // The tag is dropped and this same tree is returned, so a chained call logs here with no
        // tag.
        return this;
    }

    public void log(String message) {
        log(Log.INFO, message, null);
    }

    public void debug(String message) {
        log(Log.DEBUG, message, null);
    }

    /** Timber's d(message, args): the message formatted with args when there are any. */
    public void debug(String message, Object... args) {
        // With no args the message skips String.format, so a '%' in it is logged as written:
        // debug("50%") logs "50%".
        log(Log.DEBUG, args == null || args.length == 0 ? message : String.format(message, args), null);
    }

    public void info(String message) {
        log(Log.INFO, message, null);
    }

    public void warn(String message) {
        log(Log.WARN, message, null);
    }

    public void error(String message) {
        log(Log.ERROR, message, null);
    }

    public void error(Throwable error) {
        log(Log.ERROR, null, error);
    }

    public void error(Throwable error, String message) {
        log(Log.ERROR, message, error);
    }

    public void logError(Throwable error) {
        log(Log.ERROR, null, error);
    }

    public void logError(Throwable error, String message) {
        log(Log.ERROR, message, error);
    }

    public void logException(Throwable error) {
        log(Log.ERROR, null, error);
    }

    /** A log line under its target's tag. */
    public void log(LogTarget target, LogEntry entry) {
        // For example, tag "net" and message "up" give "[net] up". A null tag leaves the message
        // as it is, and a null message with a tag gives "[net] null".
        log(entry.priority, target.tag == null ? entry.message : "[" + target.tag + "] " + entry.message, entry.error);
    }

    public void log(int priority, String message, Throwable error) {
        switch (this.kind) {
            case 0: {
                CrashReporter reporter = CrashReporter.getInstance();
                // Without a crash reporter there is nowhere to report to.
                if (reporter == null) {
                    return;
                }
                // A line logged with only a throwable shows the throwable's own text.
                String text = message != null ? message : String.valueOf(error);
                // For example, an error logged with the message "boom" becomes the breadcrumb
                // "E/boom".
                reporter.log(priorityLetter(priority) + "/" + text);
                // Only warnings and errors that carry a throwable become non-fatal reports.
                if (error != null && priority >= Log.WARN) {
                    // WARN, ERROR and ASSERT with a throwable are recorded; DEBUG and INFO lines
                    // stay breadcrumbs even when they carry one.
                    reporter.recordException(error);
                }
                return;
            }
            case 1: {
                // The array is replaced, never changed in place, so it is read without the lock.
                Logger2[] trees = AppLog.treeArray;
                for (Logger2 tree : trees) {
                    // Each tree gets the same priority, message and error, in the order of the
                    // array.
                    tree.log(priority, message, error);
                }
                return;
            }
            default:
                // Only kinds 0 and 1 exist. Any other kind fails at its first log call, and the
                // error carries the kind.
                throw new AssertionError(this.kind);
        }
    }

    /**
     * The one-letter level that prefixes each breadcrumb.
     */
    private static String priorityLetter(int priority) {
        switch (priority) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            case Log.ERROR:
                return "E";
            default:
                // Log.ASSERT, and any level not listed above, shows as "A".
                return "A";
        }
    }
}
