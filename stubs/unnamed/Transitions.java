package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Jetpack Compose's {@code updateTransition(targetState, label)} and
 * {@code Transition.Crossfade(modifier, animationSpec, contentKey, content)}. Nothing is composed
 * or animated here.
 */
public final class Transitions {
    private Transitions() {
    }

    public static StateTransition updateTransition(Object targetState, String label, Composer composer, int changed,
            int defaults) {
        return new StateTransition(targetState, label);
    }

    public static void crossfade(StateTransition transition, UiModifier modifier, Object animationSpec,
            Function1 contentKey, Object content, Composer composer, int changed, int defaults) {
    }

    /** Compose's fadeIn(animationSpec, initialAlpha) with its $default mask (bit 0: default spec, bit 1: alpha 0). */
    public static EnterEffect enter(Object spec, float initialAlpha, int defaults) {
        Object animationSpec = (defaults & 1) != 0 ? AnimationFactories.spring(1.0f, 400.0f, null, 4) : spec;
        return new EnterEffect(animationSpec, (defaults & 2) != 0 ? 0.0f : initialAlpha);
    }

    /** Compose's fadeOut(animationSpec, targetAlpha) with its $default mask (bit 0: default spec, bit 1: alpha 0). */
    public static ExitEffect exit(Object spec, float targetAlpha, int defaults) {
        Object animationSpec = (defaults & 1) != 0 ? AnimationFactories.spring(1.0f, 400.0f, null, 4) : spec;
        return new ExitEffect(animationSpec, (defaults & 2) != 0 ? 0.0f : targetAlpha);
    }
}
