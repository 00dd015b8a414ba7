package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

/**
 * Stands in for Compose's AnimatedVisibility: b(visible, modifier,
 * enter, exit, label, content) and c, the ColumnScope form with the defaults. Nothing is composed
 * by this build's composer, so each opens and closes its group.
 */
public final class AnimatedVisibility {
    private AnimatedVisibility() {
    }

    public static void b(boolean visible, UiModifier modifier, EnterTransition enter, ExitTransition exit, String label, ComposableLambda content, Composer composer,
            int changed, int defaults) {
        // The content never runs, even when visible, unlike Compose.
        composer.startReplaceGroup(-1977303451);
        composer.end(false);
    }

    public static void c(boolean visible, UiModifier modifier, EnterTransition enter, ExitTransition exit, String label, ComposableLambda content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1044488405);
        composer.end(false);
    }
}
