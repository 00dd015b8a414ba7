package unnamed;

/**
 * Stands in for Compose's DensityImpl: a fixed density (pixels per dp) and font scale, whatever
 * the display.
 */
public final class FixedScreenDensity implements ScreenDensity {
    public final float density;
    public final float fontScale;

    public FixedScreenDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public int dpToPx(int dp) {
        return Math.round(dp * density);
    }

    @Override
    public int pxToDp(int px) {
        return Math.round(px / density);
    }

    @Override
    public int roundPx(int px) {
        return px;
    }

    @Override
    public int spToPx(int sp) {
        return Math.round(sp * fontScale * density);
    }

    /** A density measures no layout; there is nothing to measure with it alone. */
    @Override
    public MeasuredLayout measure(long constraints) {
        throw new UnsupportedOperationException("A fixed density has no layout to measure");
    }

    @Override
    public Object getValue() {
        return density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FixedScreenDensity && ((FixedScreenDensity) other).density == density && ((FixedScreenDensity) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
