package unnamed;

/** Stand-in for Compose's composite-key-hash update of an emitted node (Updater.set of the key hash). */
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void apply(int hash, Composer composer, NodeSetter setter, Composer nodeComposer) {
        Updaters.set(setter, composer, hash);
    }
}
