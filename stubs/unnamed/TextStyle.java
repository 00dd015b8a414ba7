package unnamed;

/**
 * Stands in for Jetpack Compose's TextStyle, called through Kotlin's
 * default-argument forms: the constructor (color, fontSize, fontWeight, fontFamily, letterSpacing,
 * background, textAlign, lineHeight, lineHeightStyle, mask) and the copy {@link #a}. It is a
 * {@link TextStyleSpec}, the stand-in the rest of the UI merges and reads.
 */
public class TextStyle extends TextStyleSpec {
    public TextStyle(long color, long fontSize, StyleFontWeight fontWeight, Object fontFamily, long letterSpacing, long background,
            int textAlign, long lineHeight, Object lineHeightStyle, int mask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, background, textAlign, lineHeight,
                lineHeightStyle, mask);
    }

    /** The same style as a TextStyle (a TextStyleSpec built elsewhere, such as by TextStyleSpec.copyWith). */
    public TextStyle(TextStyleSpec style) {
        super(style.color, style.fontSize, style.fontWeight, style.fontFamily, style.letterSpacing, style.background,
                style.textAlign, style.lineHeight, style.lineHeightStyle, 0);
        this.decoration = style.decoration;
        this.shadow = style.shadow;
        this.drawStyle = style.drawStyle;
    }

    /**
     * TextStyle.copy through its default-argument form: a mask bit (numbered as in the
     * constructor) keeps the style's own value for that argument.
     */
    public static TextStyle a(TextStyle style, long color, long fontSize, StyleFontWeight fontWeight, Object fontFamily, long letterSpacing,
            int textAlign, long lineHeight, Object lineHeightStyle, int mask) {
        // Unlike Compose's copy, the result drops the style's decoration, shadow and draw style,
        // and a new background cannot be given.
        return new TextStyle(
                (mask & 1) != 0 ? style.color : color,
                (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? (StyleFontWeight) style.fontWeight : fontWeight,
                (mask & (1 << 5)) != 0 ? style.fontFamily : fontFamily,
                (mask & (1 << 7)) != 0 ? style.letterSpacing : letterSpacing,
                style.background,
                (mask & (1 << 15)) != 0 ? style.textAlign : textAlign,
                (mask & (1 << 17)) != 0 ? style.lineHeight : lineHeight,
                (mask & (1 << 20)) != 0 ? style.lineHeightStyle : lineHeightStyle,
                0);
    }
}
