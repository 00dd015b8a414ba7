package unnamed;

/** Compose's VectorizedAnimationSpec: an animation of all components of a vector at once. */
public interface AnimSpec {
    long durationNanos(AnimVector start, AnimVector end, AnimVector startVelocity);

    AnimVector valueAtNanos(long playTimeNanos, AnimVector start, AnimVector end, AnimVector startVelocity);

    AnimVector velocityAtNanos(long playTimeNanos, AnimVector start, AnimVector end, AnimVector startVelocity);

    AnimVector endVelocity(AnimVector start, AnimVector end, AnimVector startVelocity);
}
