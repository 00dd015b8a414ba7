package unnamed;

/**
 * Stands in for Material 3's ColorScheme.fromToken under this version's name PaletteTokens: the
 * color of a ColorSchemeKeyTokens ordinal (the tokens in alphabetical order) in a ColorPalette
 * (the scheme's colors in its constructor order).
 */
public final class PaletteTokens {
    /** ColorSchemeKeyTokens by ordinal. */
    private static final String[] TOKENS = {
        "background", "error", "errorContainer", "inverseOnSurface", "inversePrimary", "inverseSurface", "onBackground",
        "onError", "onErrorContainer", "onPrimary", "onPrimaryContainer", "onPrimaryFixed", "onPrimaryFixedVariant",
        "onSecondary", "onSecondaryContainer", "onSecondaryFixed", "onSecondaryFixedVariant", "onSurface", "onSurfaceVariant",
        "onTertiary", "onTertiaryContainer", "onTertiaryFixed", "onTertiaryFixedVariant", "outline", "outlineVariant",
        "primary", "primaryContainer", "primaryFixed", "primaryFixedDim", "scrim", "secondary", "secondaryContainer",
        "secondaryFixed", "secondaryFixedDim", "surface", "surfaceBright", "surfaceContainer", "surfaceContainerHigh",
        "surfaceContainerHighest", "surfaceContainerLow", "surfaceContainerLowest", "surfaceDim", "surfaceTint",
        "surfaceVariant", "tertiary", "tertiaryContainer", "tertiaryFixed", "tertiaryFixedDim"};

    /** ColorScheme's constructor order. */
    private static final java.util.List<String> SCHEME = java.util.Arrays.asList(
        "primary", "onPrimary", "primaryContainer", "onPrimaryContainer", "inversePrimary", "secondary", "onSecondary",
        "secondaryContainer", "onSecondaryContainer", "tertiary", "onTertiary", "tertiaryContainer", "onTertiaryContainer",
        "background", "onBackground", "surface", "onSurface", "surfaceVariant", "onSurfaceVariant", "surfaceTint",
        "inverseSurface", "inverseOnSurface", "error", "onError", "errorContainer", "onErrorContainer", "outline",
        "outlineVariant", "scrim", "surfaceBright", "surfaceContainer", "surfaceContainerHigh", "surfaceContainerHighest",
        "surfaceContainerLow", "surfaceContainerLowest", "surfaceDim", "primaryFixed", "primaryFixedDim", "onPrimaryFixed",
        "onPrimaryFixedVariant", "secondaryFixed", "secondaryFixedDim", "onSecondaryFixed", "onSecondaryFixedVariant",
        "tertiaryFixed", "tertiaryFixedDim", "onTertiaryFixed", "onTertiaryFixedVariant");

    private PaletteTokens() {
    }

    public static long colorFor(ColorPalette palette, int token) {
        return palette.colors[SCHEME.indexOf(TOKENS[token])];
    }
}
