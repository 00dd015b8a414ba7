package unnamed;

/** Compose's RectangleShape (l): a shape with square corners. */
public final class SquareCornerShape implements ComposeShape {
    public static final SquareCornerShape l = new SquareCornerShape();

    private SquareCornerShape() {
    }
}
