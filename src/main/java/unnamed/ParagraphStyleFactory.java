/*
 * Builds TextStyleSpec values from one of two style sources, always with the default font weight
 * and the given size, line height and letter spacing. The secondary source always gets font style
 * 5, while the primary gets 5 or 3 depending on a flag bit.
 */
package unnamed;

public final class ParagraphStyleFactory {
    public final StyleSource primary;
    public final StyleSource secondary;

    public static TextStyleSpec createSecondary(ParagraphStyleFactory paragraphStyleFactory, long size, long lineHeight, long letterSpacing) {
        FontWeightValue weight = FontWeightValue.DEFAULT;
        return create(paragraphStyleFactory.secondary, size, lineHeight, letterSpacing, weight, 5);
    }

    public static TextStyleSpec createPrimary(ParagraphStyleFactory paragraphStyleFactory, long size, long lineHeight, long letterSpacing, int flags) {
        FontWeightValue weight = FontWeightValue.DEFAULT;
        // Bit 0x10 selects style 5: flags 0x12 give 5, flags 0x02 give 3.
        int fontStyle = (flags & 0x10) != 0 ? 5 : 3;
        return create(paragraphStyleFactory.primary, size, lineHeight, letterSpacing, weight, fontStyle);
    }

    public static TextStyleSpec create(StyleSource style, long size, long lineHeight, long letterSpacing, FontWeightValue fontWeight, int fontStyle) {
        return new TextStyleSpec(letterSpacing, size, fontWeight, style, 0L, 0L, fontStyle, lineHeight, null, 16613336);
    }

    public ParagraphStyleFactory(StyleSource primary, StyleSource secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
