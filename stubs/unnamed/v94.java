package unnamed;

/** Stands in for Compose's Updater.set of the composite key hash under this version's name v94 (w): hands on to ComposerHelpers.set. */
public final class v94 {
    private v94() {
    }

    public static void w(int keyHash, Composer composer, Object setter, Composer target) {
        ComposerHelpers.set(setter, target, keyHash);
    }
}
