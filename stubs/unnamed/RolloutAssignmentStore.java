package unnamed;

import java.io.File;

/**
 * Stands in for Crashlytics' file store: the named files of the crash reporter under its own
 * directory.
 */
public final class RolloutAssignmentStore {
    public final File root;

    public RolloutAssignmentStore(File root) {
        this.root = root;
        root.mkdirs();
    }

    public final File file(String name) {
        return new File(root, name);
    }
}
