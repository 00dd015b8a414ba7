package unnamed;

/**
 * Stands in for Compose's FloatDecayAnimationSpec: the value and velocity of a decaying animation.
 */
public interface DecayConfig {
    float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float initialVelocity);

    long getDurationNanos(float initialValue, float initialVelocity);
}
