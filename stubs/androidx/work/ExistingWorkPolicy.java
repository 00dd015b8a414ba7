/*
 * Stand-in for WorkManager's androidx.work.ExistingWorkPolicy: what enqueueUniqueWork does when
 * work of the same name is already there.
 */
package androidx.work;

/**
 * Has no APPEND policies, unlike WorkManager.
 */
public enum ExistingWorkPolicy {
    /** Cancels the pending or running work of that name and enqueues the new request. */
    REPLACE,
    /** Keeps unfinished work of that name and drops the new request. */
    KEEP
}
