package unnamed;

/**
 * Stand-ins for Compose helpers under this version's name: fadeVisibility is
 * AnimatedVisibility(visible, modifier, enter, exit, content) with the fade defaults (nothing is
 * composed here); factoryFor remembers the view-model factory.
 */
public final class ComposeKit {
    private ComposeKit() {
    }

    public static void fadeVisibility(boolean visible, Modifier2 modifier, Object enter, Object exit, ComposableLambda content,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1977303451);
        composer.endGroup(false);
    }

    public static ViewModelFactory2 factoryFor(ViewModelFactory2 factory, Composer composer) {
        return factory;
    }
}
