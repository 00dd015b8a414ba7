package unnamed;

/**
 * Stands in for the values Material 3's MaterialTheme provides: its colour scheme, typography and
 * shapes.
 */
public final class ThemeValues {
    public final ThemeColorScheme colorScheme;
    public final ThemeTextStyle typography;
    public final ThemeShapes shapes;

    public ThemeValues(ThemeColorScheme colorScheme, ThemeTextStyle typography, ThemeShapes shapes) {
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.shapes = shapes;
    }
}
