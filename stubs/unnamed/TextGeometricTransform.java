package unnamed;

/** Stands in for Compose's TextGeometricTransform: a the horizontal scale, b the skew. */
public final class TextGeometricTransform {
    public final float a;
    public final float b;

    public TextGeometricTransform(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
