package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Stands in for Compose's Animatable.
 */
public class Animatable {
    /** The current value. */
    public Object value;
    /** The animation's state; its b holds the value as the animation moves it. */
    public AnimationState d;

    public Animatable() {
    }

    /** Animatable(initialValue, typeConverter, visibilityThreshold, label) with defaults. */
    public Animatable(Object initialValue, Object typeConverter, Object visibilityThreshold, int defaults) {
        this.value = initialValue;
        this.d = new AnimationState(initialValue);
    }

    /**
     * animateTo(target, spec, initialVelocity, block) with defaults: this stand-in has no frame
     * clock, so the value reaches the target at once.
     */
    public static Object a(Animatable animatable, Object target, Object spec, Object block, Continuation<?> continuation, int defaults) {
        animatable.value = target;
        if (animatable.d != null) {
            animatable.d.b.setValue(target);
        }
        return Unit.INSTANCE;
    }
}
