package unnamed;

/** Stands in for Compose's Updater.set of the composite key hash (w): hands on to ComposerHelpers.set. */
public final class CompositeKeyUpdater {
    private CompositeKeyUpdater() {
    }

    public static void w(int keyHash, Composer composer, Object setter, Composer target) {
        ComposerHelpers.set(setter, target, keyHash);
    }
}
