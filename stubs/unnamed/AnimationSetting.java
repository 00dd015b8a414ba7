package unnamed;

/**
 * Stands in for Compose's MotionDurationScale: the factor by which a fling or other animation
 * stretches its duration (1 runs it at its own speed). {@link AnimationContext} keeps
 * {@link AnimationDefaults#SETTING}, the scroll default.
 */
public interface AnimationSetting {
    float getScaleFactor();
}
