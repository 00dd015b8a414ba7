package unnamed;

/** Compose's CubicBezierEasing under this version's name; the curve is {@link Easing.CubicBezier}'s. */
public final class CubicEasing implements Easing {
    private final Easing.CubicBezier curve;

    public CubicEasing(float a, float b, float c, float d) {
        this.curve = new Easing.CubicBezier(a, b, c, d);
    }

    @Override
    public float transform(float fraction) {
        return curve.transform(fraction);
    }
}
