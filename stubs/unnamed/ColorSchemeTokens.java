package unnamed;

/**
 * Stands in for Material 3's ColorScheme.fromToken: the scheme's
 * color for a ColorSchemeKeyTokens ordinal (18 OnSurface, 25 Primary).
 */
public final class ColorSchemeTokens {
    private ColorSchemeTokens() {
    }

    public static long c(ColorScheme scheme, int token) {
        switch (token) {
            case 18:
                return scheme.onSurface;
            case 25:
                return scheme.primary;
            // Only two tokens are known here; Material 3 maps every token, where this throws.
            default:
                throw new IllegalArgumentException("Unknown color token " + token);
        }
    }
}
