package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code LineHeightStyle}: where text sits within its line height
 * (alignment: top ratio 0 to 1, or -1 for proportional), which edges are trimmed (17 both, 1 first
 * line top, 16 last line bottom, 0 none) and the mode (0 fixed).
 */
public final class LineHeightStyle {
    public static final LineHeightStyle DEFAULT = new LineHeightStyle(-1.0F, 17, 0);

    public final float alignment;
    public final int trim;
    public final int mode;

    public LineHeightStyle(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }

    /** LineHeightStyle.Alignment's check of its top ratio. */
    public static void checkAlignment(float topRatio) {
        if (!((topRatio >= 0.0F && topRatio <= 1.0F) || topRatio == -1.0F)) {
            throw new IllegalStateException("topRatio should be in [0..1] range or -1");
        }
    }
}
