/*
 * Calls WorkLogger.tagWithPrefix with "WorkProgressUpdater" once, during class initialization.
 */
package unnamed;

public final class WorkProgressUpdaterTag {

    static {
        WorkLogger.tagWithPrefix("WorkProgressUpdater");
    }
}
