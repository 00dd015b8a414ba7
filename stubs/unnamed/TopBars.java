package unnamed;

/**
 * Stands in for Material 3's TopAppBar(title, modifier, navigationIcon, actions, expandedHeight,
 * windowInsets, colors, scrollBehavior) under this version's name. This build's composer composes
 * nothing, so no bar is shown.
 */
public final class TopBars {
    private TopBars() {
    }

    public static void topBar(ComposableLambda title, Modifier modifier, ComposableLambda navigationIcon, ComposableLambda actions,
            float expandedHeight, TopBarInsets windowInsets, TopBarColors colors, Object scrollBehavior, Composer composer, int changed) {
    }
}
