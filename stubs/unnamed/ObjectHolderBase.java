package unnamed;

/**
 * Stands in for Compose animation's VectorizedAnimationSpec: the value, velocity and end velocity
 * of an animation at a play time (nanoseconds), given start value, end value and start velocity.
 */
public interface ObjectHolderBase {
    long maxDuration(Dimension initialValue, Dimension targetValue, Dimension initialVelocity);

    Dimension updateValue(long playTimeNanos, Dimension initialValue, Dimension targetValue, Dimension initialVelocity);

    Dimension updateVelocity(long playTimeNanos, Dimension initialValue, Dimension targetValue, Dimension initialVelocity);

    Dimension updateEndVelocity(Dimension initialValue, Dimension targetValue, Dimension initialVelocity);
}
