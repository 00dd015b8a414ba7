// Stand-in for WorkManager's androidx.work.NetworkType under this version's name: the kind of
// network a queued work request waits for.
package unnamed;

public enum NetworkKind {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
