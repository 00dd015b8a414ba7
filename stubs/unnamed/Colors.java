package unnamed;

/**
 * Stands in for AndroidX's ColorUtils under this version's name.
 */
public final class Colors {
    private Colors() {
    }

    /** The color with its alpha replaced (ColorUtils.setAlphaComponent); alpha is 0..255. */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
