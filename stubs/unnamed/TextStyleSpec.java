package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code TextStyle}/{@code SpanStyle}, called through Kotlin's
 * default-argument constructors: bits of the last argument mark arguments left at their defaults
 * (unspecified: 0 for packed colors and text units, null otherwise). Nothing is laid out here; the
 * values are kept as given.
 */
public class TextStyleSpec {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long background;
    public final int textAlign;
    public final long lineHeight;
    public final Object lineHeightStyle;
    /** The span style's parts a text draw reads: decoration, foreground, shadow and draw style (null where unset). */
    public ShapeInfo decoration;
    public BrushInfo foreground;
    public PaintInfo shadow;
    public FilterInfo drawStyle;
    /** The style's SpanStyle part (this same object here). */
    public final TextStyleSpec spanStyle = this;

    /** TextStyle.Default: every value unspecified. */
    public static final TextStyleSpec DEFAULT = new TextStyleSpec(0L, 0L, null, null, 0L, 0L, 0, 0L, null, 0);

    /**
     * TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, background, textAlign,
     * lineHeight, lineHeightStyle, mask). A mask bit stands for the argument's place in the full
     * Kotlin parameter list: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
     * 11 background, 15 textAlign, 17 lineHeight, 20 lineHeightStyle.
     */
    public TextStyleSpec(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long background, int textAlign, long lineHeight, Object lineHeightStyle, int mask) {
        this.color = (mask & 1) != 0 ? 0L : color;
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontFamily = (mask & (1 << 5)) != 0 ? null : fontFamily;
        this.letterSpacing = (mask & (1 << 7)) != 0 ? 0L : letterSpacing;
        this.background = (mask & (1 << 11)) != 0 ? 0L : background;
        this.textAlign = (mask & (1 << 15)) != 0 ? 0 : textAlign;
        this.lineHeight = (mask & (1 << 17)) != 0 ? 0L : lineHeight;
        this.lineHeightStyle = (mask & (1 << 20)) != 0 ? null : lineHeightStyle;
        this.foreground = this.color == 0L ? BrushInfo.UNSPECIFIED : BrushInfo.ofColor(this.color);
    }

    /** The text color (Color.Unspecified where none was given). */
    public long getColor() {
        return color == 0L ? 16L : color;
    }

    /**
     * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
     * fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
     * background, textDecoration, shadow, mask); mask bits as the argument places.
     */
    public TextStyleSpec(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, Object fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration,
            Object shadow, int mask) {
        // The textDecoration and shadow arguments are ignored here, while Compose's SpanStyle
        // keeps them.
        this(color, fontSize, fontWeight, fontFamily, letterSpacing, background, 0, 0L, null,
                (mask & 0xA7) | ((mask >> 11 & 1) << 11) | (1 << 15) | (1 << 17) | (1 << 20));
    }

    /**
     * TextStyle.copy through its default-argument form: a mask bit (numbered as in the
     * constructor) keeps the style's own value for that argument.
     */
    public static TextStyleSpec copyWith(TextStyleSpec style, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, int textAlign, long lineHeight, Object lineHeightStyle, int mask) {
        return new TextStyleSpec(
                (mask & 1) != 0 ? style.color : color,
                (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight,
                (mask & (1 << 5)) != 0 ? style.fontFamily : fontFamily,
                (mask & (1 << 7)) != 0 ? style.letterSpacing : letterSpacing,
                style.background,
                (mask & (1 << 15)) != 0 ? style.textAlign : textAlign,
                (mask & (1 << 17)) != 0 ? style.lineHeight : lineHeight,
                (mask & (1 << 20)) != 0 ? style.lineHeightStyle : lineHeightStyle,
                0);
    }

    /** TextStyle.merge: each value the other style specifies replaces this style's. */
    public TextStyleSpec merge(TextStyleSpec other) {
        if (other == null) {
            return this;
        }
        // Unlike Compose's merge, the result loses decoration, shadow and draw style. A color
        // packed as 0 counts as unspecified here, whereas Compose treats it as transparent black.
        return new TextStyleSpec(
                other.color != 0L ? other.color : color,
                other.fontSize != 0L ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontFamily != null ? other.fontFamily : fontFamily,
                other.letterSpacing != 0L ? other.letterSpacing : letterSpacing,
                other.background != 0L ? other.background : background,
                other.textAlign != 0 ? other.textAlign : textAlign,
                other.lineHeight != 0L ? other.lineHeight : lineHeight,
                other.lineHeightStyle != null ? other.lineHeightStyle : lineHeightStyle,
                0);
    }
}
