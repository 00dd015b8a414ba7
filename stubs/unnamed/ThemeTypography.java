package unnamed;

/** Stands in for the app theme's typography (what AppThemeLocals.c provides): h0 the body text style. */
public final class ThemeTypography {
    public final TextStyleSpec h0;

    public ThemeTypography(TextStyleSpec h0) {
        this.h0 = h0;
    }
}
