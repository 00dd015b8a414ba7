package unnamed;

/**
 * Stand-ins for Compose screen helpers under this version's name: topBarLayout is Material's
 * Scaffold(modifier, topBar, bottomBar, content); createViewModel is lifecycle-viewmodel-compose's
 * viewModel(modelClass, owner, factory, extras), which gets the model from the owner's store.
 */
public final class ScreenKit {
    private ScreenKit() {
    }

    public static void topBarLayout(Modifier2 modifier, ComposableLambda topBar, ComposableLambda bottomBar, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1563934291);
        composer.skipToGroupEnd();
        composer.endRestartGroup();
    }

    public static Object createViewModel(ClassRef modelClass, ViewModelStoreOwner2 owner, ViewModelFactory2 factory, Object extras, Composer composer) {
        return owner.getModelStore2().get(modelClass.getJClass(), factory);
    }
}
