package unnamed;

/** A spring per component whose visibility threshold is that component of the threshold vector. */
public final class ThresholdSpring implements FloatSpecLookup {
    private final float dampingRatio;
    private final float stiffness;
    private final AnimVector threshold;

    public ThresholdSpring(float dampingRatio, float stiffness, AnimVector threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    @Override
    public FloatSpec get(int index) {
        if (threshold == null) {
            return new FloatSpring(dampingRatio, stiffness);
        }
        return new FloatSpring(dampingRatio, stiffness, threshold.get(index));
    }
}
