package unnamed;

/**
 * Compose's spring(dampingRatio, stiffness, visibilityThreshold) with its $default mask (bit 0: no
 * damping ratio, 1; bit 1: no stiffness, 1500; bit 2: no threshold). The exact default pair shares
 * {@link DefaultSpring}.
 */
public final class AnimationFactories {
    private AnimationFactories() {
    }

    public static AnimSpec spring(float dampingRatio, float stiffness, Object threshold, int defaults) {
        float damping = (defaults & 1) != 0 ? SpringConfig.DAMPING_RATIO_NO_BOUNCY : dampingRatio;
        float stiff = (defaults & 2) != 0 ? SpringConfig.STIFFNESS_MEDIUM : stiffness;
        AnimVector visibility = (defaults & 4) != 0 ? null : (AnimVector) threshold;
        FloatSpecLookup lookup;
        if (visibility == null && damping == 1.0f && stiff == 1500.0f) {
            lookup = DefaultSpring.INSTANCE;
        } else {
            lookup = new ThresholdSpring(damping, stiff, visibility);
        }
        return new TaggedAdapter(lookup, (byte) 18);
    }
}
