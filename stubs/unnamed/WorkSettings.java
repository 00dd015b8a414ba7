package unnamed;

/**
 * Stands in for WorkManager's Configuration as its enqueue and scheduling steps are handed it
 * (WorkContinuationRunner's environment). Nothing here reads a setting from it.
 */
public final class WorkSettings {
}
