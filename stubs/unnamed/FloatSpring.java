package unnamed;

import androidx.compose.animation.core.FloatSpringSpec;

/** A spring on one float, handed on to Compose's FloatSpringSpec (damping ratio, stiffness, threshold). */
public final class FloatSpring implements FloatSpec {
    /** Compose's default visibility threshold of a float spring. */
    public static final float DEFAULT_THRESHOLD = 0.01f;

    public final float dampingRatio;
    public final float stiffness;
    private final FloatSpringSpec spec;

    public FloatSpring(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, DEFAULT_THRESHOLD);
    }

    public FloatSpring(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.spec = new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold);
    }

    @Override
    public float valueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public float velocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        return spec.getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        return spec.getDurationNanos(initialValue, targetValue, initialVelocity);
    }
}
