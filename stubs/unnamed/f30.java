package unnamed;

/** Stands in for Compose's BorderStroke under this version's name f30: a the width in dp, b the brush. */
public final class f30 {
    public final float a;
    public final Object b;

    public f30(float a, Object b) {
        this.a = a;
        this.b = b;
    }
}
