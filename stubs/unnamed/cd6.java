package unnamed;

/** Stands in for the app theme's typography under this version's name cd6 (what AppThemeLocals.c provides): h0 the body text style. */
public final class cd6 {
    public final TextStyleSpec h0;

    public cd6(TextStyleSpec h0) {
        this.h0 = h0;
    }
}
