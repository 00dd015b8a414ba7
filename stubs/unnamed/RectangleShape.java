package unnamed;

/** Stand-in for Jetpack Compose's {@code RectangleShape}: the shape with square corners. */
public final class RectangleShape {
    public static final RectangleShape INSTANCE = new RectangleShape();

    private RectangleShape() {
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
