package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code RoundedCornerShapeKt}: the shape factories callers use.
 */
public final class CornerShapes {
    private CornerShapes() {
    }

    /** RoundedCornerShape(size.dp): all four corners rounded alike. */
    public static CornerShape rounded(float size) {
        CornerSize corner = new CornerSize(size);
        return new CornerShape(corner, corner, corner, corner);
    }
}
