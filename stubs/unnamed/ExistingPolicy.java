/*
 * Stand-in for WorkManager's androidx.work.ExistingWorkPolicy under this version's name; the
 * WorkManagerHolder hands it on as the androidx.work policy of the same name.
 */
package unnamed;

/**
 * Only two of WorkManager's policies; the real enum also has APPEND and APPEND_OR_REPLACE.
 */
public enum ExistingPolicy {
    REPLACE,
    KEEP
}
