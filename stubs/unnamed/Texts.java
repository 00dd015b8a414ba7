package unnamed;

/**
 * Stand-in for the Material {@code Text} composable as this version calls it (text, modifier,
 * color, a fourth value, font size, letter spacing, decoration, line height, overflow, soft wrap,
 * max lines, min lines, style, composer, changed flags, defaults mask). Nothing is composed here.
 */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, UiModifier modifier, long color, Object fourth, long fontSize,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
    }
}
