package unnamed;

/**
 * Stands in for Compose's AnimatedVisibility(visible, modifier, enter, exit, label, content) under
 * this version's name. This build's composer composes nothing, so no content is shown.
 */
public final class Visibility {
    private Visibility() {
    }

    public static void animated(boolean visible, UiModifier modifier, Transitions.Visibility enter, Transitions.Visibility exit, String label,
            ComposableLambda content, Composer composer, int changed, int defaults) {
    }
}
