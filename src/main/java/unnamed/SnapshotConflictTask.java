/*
 * Callback that, on conflict, disposes the snapshot and then throws
 * SnapshotApplyConflictException.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotApplyConflictException;

public final class SnapshotConflictTask extends AbstractCallback {

    public final MutableSnapshotRef snapshot;

    public SnapshotConflictTask(MutableSnapshotRef snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final void onConflict() {
        // Disposal comes before the throw, so the snapshot is released even though onConflict
        // never returns normally.
        this.snapshot.dispose();
        throw new SnapshotApplyConflictException();
    }
}
