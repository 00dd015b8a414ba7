/*
 * Stand-in for WorkManager's androidx.work.NetworkType: the kind of network a work request waits
 * for.
 */
package androidx.work;

public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
