package unnamed;

/**
 * Spring constants (Compose's Spring object): damping ratios and stiffnesses; table lists the
 * stiffness presets from high to very low.
 */
public final class SpringConfig {
    public static final float DAMPING_RATIO_NO_BOUNCY = 1.0f;
    public static final float STIFFNESS_MEDIUM = 1500.0f;
    public static final int[] table = {10000, 1500, 400, 200, 50};

    private SpringConfig() {
    }
}
