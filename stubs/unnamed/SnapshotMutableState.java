package unnamed;

/**
 * Stands in for Compose's SnapshotMutableState (what SnapshotMutableStateImpl implements), the state the ListCollector fills
 * (CoroutineWorker2's tag 20).
 */
public interface SnapshotMutableState {
}
