package unnamed;

/** Stands in for Compose's Path() factory (AndroidPath_androidKt.Path) under this version's name. */
public final class PathFactory {
    private PathFactory() {
    }

    public static Path2 create() {
        return new Path2();
    }

    /** Compose's PathMeasure() factory (AndroidPathMeasure_androidKt.PathMeasure). */
    public static PathMeasurer createPathMeasure() {
        return new PathMeasurer();
    }
}
