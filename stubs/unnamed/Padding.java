package unnamed;

/** Compose's TextGeometricTransform: horizontal scale and skew; DEFAULT is scale 1, skew 0. */
public final class Padding {
    public static final Padding DEFAULT = new Padding(1.0f, 0.0f);

    public final float scaleX;
    public final float skewX;

    public Padding(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
