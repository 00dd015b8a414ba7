package unnamed;

/**
 * Stands in for Compose's Path() factory.
 */
public final class Paths {
    private Paths() {
    }

    public static ShapePath createPath() {
        return new ShapePath();
    }
}
