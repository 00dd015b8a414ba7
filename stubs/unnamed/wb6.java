package unnamed;

/** Stands in for Compose's TextGeometricTransform under this version's name wb6: a the horizontal scale, b the skew. */
public final class wb6 {
    public final float a;
    public final float b;

    public wb6(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
