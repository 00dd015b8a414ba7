package unnamed;

/**
 * Stand-in for the colors (packed Compose {@code Color} longs) the safe-browsing guide screens
 * draw with; provided by the Compose theme, which does not run here.
 */
public final class GuideColors {
    public long accentText;
    public long body;
    public long border;
    public long cardBackground;
    public long dialogBackground;
    public long divider;
    public long glowColor;
    public long guideColor;
    public long iconBackground;
    public long knobColor;
    public long offColor;
    public long onColor;
    public long outlineColor;
    public long primaryText;
    public long secondaryText;
    public long surface;
}
