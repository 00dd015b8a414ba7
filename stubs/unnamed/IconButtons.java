package unnamed;

/**
 * Stands in for Material 3's IconButton(onClick, modifier, enabled, colors, interactionSource,
 * content) under this version's name. This build's composer composes nothing, so no button is shown.
 */
public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Callback0 onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource,
            ComposableLambda content, Composer composer, int changed, int defaults) {
    }
}
