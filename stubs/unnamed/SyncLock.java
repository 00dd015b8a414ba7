package unnamed;

/**
 * Stands in for kotlinx's SynchronizedObject: the monitor a holder synchronizes on.
 */
public final class SyncLock {
}
