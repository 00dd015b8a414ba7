package unnamed;

/**
 * Stands in for Material 3's ColorScheme.fromToken under this version's name xg0: the scheme's
 * color for a ColorSchemeKeyTokens ordinal (18 OnSurface, 25 Primary).
 */
public final class xg0 {
    private xg0() {
    }

    public static long c(wg0 scheme, int token) {
        switch (token) {
            case 18:
                return scheme.onSurface;
            case 25:
                return scheme.primary;
            default:
                throw new IllegalArgumentException("Unknown color token " + token);
        }
    }
}
