package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The app theme's color local under this version's name PaletteLocals: the ThemeHolder (color
 * scheme and colors) the theme provides; reading it outside the theme is an error.
 */
public final class PaletteLocals {
    public static final ProvidableCompositionLocal<ThemeHolder> LocalPalette = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalPalette not present");
    });

    private PaletteLocals() {
    }
}
