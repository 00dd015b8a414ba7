package unnamed;

/** Stands in for Compose's TextDecoration (a mask: 1 underline, 2 line-through); NONE draws none. */
public final class ShapeInfo {
    public static final ShapeInfo NONE = new ShapeInfo(0);

    public final int mask;

    public ShapeInfo(int mask) {
        this.mask = mask;
    }
}
