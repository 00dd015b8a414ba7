package unnamed;

/**
 * Stand-in for Material 3's {@code ColorScheme} as this version names it: the theme's 48 packed
 * colors in their constructor order, plus the top bar colors built from them once and cached.
 */
public final class ColorPalette {
    public final long[] colors;
    public TopBarColors cachedTopBarColors;

    public ColorPalette(long... colors) {
        this.colors = colors;
    }
}
