/*
 * Each query loops over the component indexes and asks the lookup's float spec for that index,
 * writing results into a fresh vector made from start or startVelocity.
 */
package unnamed;

/**
 * Compose's VectorizedFloatAnimationSpec (tag 18): animates each component of a vector with the
 * float spec its lookup gives for that component. The duration is the longest of the components'.
 */
public final class TaggedAdapter implements AnimSpec {
    public final FloatSpecLookup lookup;
    public final byte tag;

    public TaggedAdapter(Object lookup, byte tag) {
        this.lookup = (FloatSpecLookup) lookup;
        this.tag = tag;
    }

    @Override
    public long durationNanos(AnimVector start, AnimVector end, AnimVector startVelocity) {
        long max = 0L;
        for (int i = 0; i < start.size(); i++) {
            max = Math.max(max, lookup.get(i).durationNanos(start.get(i), end.get(i), startVelocity.get(i)));
        }
        return max;
    }

    @Override
    public AnimVector valueAtNanos(long playTimeNanos, AnimVector start, AnimVector end, AnimVector startVelocity) {
        AnimVector out = start.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, lookup.get(i).valueFromNanos(playTimeNanos, start.get(i), end.get(i), startVelocity.get(i)));
        }
        return out;
    }

    @Override
    public AnimVector velocityAtNanos(long playTimeNanos, AnimVector start, AnimVector end, AnimVector startVelocity) {
        AnimVector out = startVelocity.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, lookup.get(i).velocityFromNanos(playTimeNanos, start.get(i), end.get(i), startVelocity.get(i)));
        }
        return out;
    }

    @Override
    public AnimVector endVelocity(AnimVector start, AnimVector end, AnimVector startVelocity) {
        AnimVector out = startVelocity.newVector();
        for (int i = 0; i < out.size(); i++) {
            out.set(i, lookup.get(i).endVelocity(start.get(i), end.get(i), startVelocity.get(i)));
        }
        return out;
    }
}
