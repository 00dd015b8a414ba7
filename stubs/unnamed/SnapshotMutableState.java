package unnamed;

/**
 * Stands in for Compose's SnapshotMutableState (what uf4 implements), the state the nk collector fills
 * (CoroutineWorker2's tag 20).
 */
public interface SnapshotMutableState {
}
