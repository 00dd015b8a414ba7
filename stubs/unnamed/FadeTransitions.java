package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

/** Stands in for Compose's fadeIn (c) and fadeOut (d); hands on to Compose animation. */
public final class FadeTransitions {
    private FadeTransitions() {
    }

    /**
     * Ignores bit 1 of defaults and passes spec as given, unlike Compose, which then uses its
     * default spring spec.
     */
    public static EnterTransition c(FiniteAnimationSpec spec, float initialAlpha, int defaults) {
        return EnterExitTransitionKt.fadeIn(spec, (defaults & 2) != 0 ? 0.0F : initialAlpha);
    }

    public static ExitTransition d(FiniteAnimationSpec spec, float targetAlpha, int defaults) {
        return EnterExitTransitionKt.fadeOut(spec, (defaults & 2) != 0 ? 0.0F : targetAlpha);
    }
}
