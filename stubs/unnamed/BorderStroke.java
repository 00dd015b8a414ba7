package unnamed;

/** Stands in for Compose's BorderStroke: a the width in dp, b the brush. */
public final class BorderStroke {
    public final float a;
    public final Object b;

    public BorderStroke(float a, Object b) {
        this.a = a;
        this.b = b;
    }
}
