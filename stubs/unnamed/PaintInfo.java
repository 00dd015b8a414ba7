package unnamed;

/** Stands in for Compose's Shadow (color, offset, blur radius); NONE draws none. */
public final class PaintInfo {
    public static final PaintInfo NONE = new PaintInfo(16L, 0L, 0.0F);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public PaintInfo(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
