package unnamed;

/**
 * Stands in for Material 3's ColorScheme: its colors (packed) that
 * ColorSchemeTokens.c reads by token, and Y, the text-button colors built from it once and cached.
 */
public final class ColorScheme {
    public final long primary;
    public final long onSurface;
    public ButtonColors Y;

    public ColorScheme(long primary, long onSurface) {
        this.primary = primary;
        this.onSurface = onSurface;
    }
}
