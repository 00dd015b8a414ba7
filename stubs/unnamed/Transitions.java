package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Jetpack Compose's {@code updateTransition(targetState, label)} and
 * {@code Transition.Crossfade(modifier, animationSpec, contentKey, content)}, and the enter/exit
 * transitions fadeIn, fadeOut, scaleIn and scaleOut. Nothing is composed or animated here.
 */
public final class Transitions {
    private Transitions() {
    }

    public static StateTransition updateTransition(Object targetState, String label, Composer composer, int changed,
            int defaults) {
        // This makes a new transition on every call, whereas Compose remembers one per call site
        // and animates it towards the target.
        return new StateTransition(targetState, label);
    }

    public static void crossfade(StateTransition transition, UiModifier modifier, Object animationSpec,
            Function1 contentKey, Object content, Composer composer, int changed, int defaults) {
    }

    /** Compose's fadeIn(animationSpec, initialAlpha), with Kotlin's defaults mask. */
    public static Visibility fadeIn(Object animationSpec, float initialAlpha, int defaults) {
        // A defaulted spec becomes null here, whereas Compose uses a spring of stiffness 400, as
        // enter below does.
        return new Visibility("fadeIn", (defaults & 1) != 0 ? null : animationSpec, (defaults & 2) != 0 ? 0.0F : initialAlpha);
    }

    /** scaleIn(animationSpec, initialScale) through its default-argument form. */
    public static Visibility scaleIn(Object animationSpec, float initialScale, int defaults) {
        return new Visibility("scaleIn", (defaults & 1) != 0 ? null : animationSpec, (defaults & 2) != 0 ? 0.0F : initialScale);
    }

    /** scaleOut(animationSpec, targetScale) through its default-argument form. */
    public static Visibility scaleOut(Object animationSpec, float targetScale, int defaults) {
        return new Visibility("scaleOut", (defaults & 1) != 0 ? null : animationSpec, (defaults & 2) != 0 ? 0.0F : targetScale);
    }

    /** Compose's fadeOut(animationSpec, targetAlpha), with Kotlin's defaults mask. */
    public static Visibility fadeOut(Object animationSpec, float targetAlpha, int defaults) {
        return new Visibility("fadeOut", (defaults & 1) != 0 ? null : animationSpec, (defaults & 2) != 0 ? 0.0F : targetAlpha);
    }

    /** Compose's EnterTransition/ExitTransition: a fade (and what plus joins to it). */
    public static final class Visibility {
        public final String kind;
        public final Object animationSpec;
        public final float alpha;
        public final Object next;

        public Visibility(String kind, Object animationSpec, float alpha) {
            this(kind, animationSpec, alpha, null);
        }

        private Visibility(String kind, Object animationSpec, float alpha, Object next) {
            this.kind = kind;
            this.animationSpec = animationSpec;
            this.alpha = alpha;
            this.next = next;
        }

        public Visibility plus(Object other) {
            return new Visibility(kind, animationSpec, alpha, next == null ? other : java.util.Arrays.asList(next, other));
        }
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
