package unnamed;

/**
 * Stands in for AndroidX Activity's SystemBarStyle (under this version's name): the scrim colors
 * of one system bar for the light and the dark theme.
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;

    public BarStyle(int lightScrim, int darkScrim) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }

    /** The bar's color when the theme is dark, or light. */
    public int colorFor(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
