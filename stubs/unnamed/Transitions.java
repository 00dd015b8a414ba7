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
}
