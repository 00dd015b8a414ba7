package unnamed;

/**
 * Stands in for Material 3's Typography as this version builds it: the text styles given (null for
 * one left out) and the mask of the fifteen styles left at their defaults (32767: all of them).
 */
public final class ThemeTextStyle {
    public final Object[] styles;
    public final int defaultsMask;

    public ThemeTextStyle(Object style1, Object style2, Object style3, Object style4, Object style5, int defaultsMask) {
        this.styles = new Object[]{style1, style2, style3, style4, style5};
        this.defaultsMask = defaultsMask;
    }
}
