package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Stands in for Compose's Animatable under this version's name gg.
 */
public class gg {
    /** The current value. */
    public Object value;

    /**
     * animateTo(target, spec, initialVelocity, block) with defaults: this stand-in has no frame
     * clock, so the value reaches the target at once.
     */
    public static Object a(gg animatable, Object target, Object spec, Object block, Continuation<?> continuation, int defaults) {
        animatable.value = target;
        return Unit.INSTANCE;
    }
}
