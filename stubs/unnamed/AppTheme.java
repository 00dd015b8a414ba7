package unnamed;

/**
 * Stand-in for Material 3's MaterialTheme(colorScheme, shapes, typography, content) under this
 * version's name. The composer of this build keeps no locals, so the content is run as it is.
 */
public final class AppTheme {
    private AppTheme() {
    }

    public static void render(ColorPalette colors, Object shapes, Theme typography, ComposableLambda content, Composer composer, int changed) {
        composer.startGroup(-2127166334);
        // Colors, shapes and typography are ignored here; Material 3's MaterialTheme provides them
        // to the content through composition locals.
        content.invoke(composer, (changed >> 9) & 0xE);
        composer.endGroup(false);
    }
}
