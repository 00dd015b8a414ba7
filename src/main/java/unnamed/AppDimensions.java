package unnamed;

/**
 * Stands in for the app theme's dimensions (what AppThemeLocals.b provides),
 * in dp: a the content width fraction, b the top fade height, c the space under the plan details,
 * d the section spacing, e the bottom inset, f the footer fade height, i a default box size, a0
 * the horizontal and c0 the vertical content padding, Y0 the plan list's horizontal padding, Z0
 * and b1 the footer paddings, g1 the space under the plan list.
 */
public final class AppDimensions {
    /**
     * These fields have no defaults and stay 0 until the theme sets them. Note that a is a
     * fraction, not dp.
     */
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float i;
    public float a0;
    public float c0;
    public float Y0;
    public float Z0;
    public float b1;
    public float g1;
}
