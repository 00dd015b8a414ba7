package unnamed;

/**
 * Stands in for Compose's SpanStyle: a the foreground, b the font
 * size, c the weight, d the style, e the synthesis, g the feature settings, h the letter spacing,
 * i the baseline shift, j the geometric transform, l the background color, m the decoration and
 * n the shadow. Text units and colors are packed longs; a null field is unset.
 */
public final class SpanStyle {
    public final TextForegroundStyle a;
    public final long b;
    public final StyleFontWeight c;
    public final FontStyle d;
    public final FontSynthesis e;
    public final String g;
    public final long h;
    public final BaselineShift i;
    public final TextGeometricTransform j;
    public final long l;
    public final TextDecoration m;
    public final Shadow n;

    public SpanStyle(TextForegroundStyle a, long b, StyleFontWeight c, FontStyle d, FontSynthesis e, String g, long h, BaselineShift i, TextGeometricTransform j, long l, TextDecoration m, Shadow n) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
