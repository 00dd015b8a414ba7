package unnamed;

/**
 * Stands in for Material 3's ColorScheme under this version's name wg0: its colors (packed) that
 * xg0.c reads by token, and Y, the text-button colors built from it once and cached.
 */
public final class wg0 {
    public final long primary;
    public final long onSurface;
    public v80 Y;

    public wg0(long primary, long onSurface) {
        this.primary = primary;
        this.onSurface = onSurface;
    }
}
