package unnamed;

/**
 * Stands in for the per-dimension float animations of a vectorized spec (Compose's Animations):
 * one float spec per vector component.
 */
public interface CurveList {
    FloatCurve get(int index);

    /** Stands in for Compose's FloatAnimationSpec. */
    interface FloatCurve {
        long duration(float initialValue, float targetValue, float initialVelocity);

        float value(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

        float velocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

        float endVelocity(float initialValue, float targetValue, float initialVelocity);
    }
}
