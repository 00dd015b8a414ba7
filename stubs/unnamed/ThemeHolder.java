package unnamed;

/**
 * Stand-in for what the Compose theme provides to its content as this version names it: the
 * color scheme and the theme colors.
 */
public final class ThemeHolder {
    public final ColorPalette palette;
    public final ThemeColors colors;

    public ThemeHolder(ColorPalette palette, ThemeColors colors) {
        this.palette = palette;
        this.colors = colors;
    }
}
