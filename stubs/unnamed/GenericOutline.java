package unnamed;

/**
 * Stands in for Compose's Outline.Generic: any path.
 */
public final class GenericOutline extends ShapeOutline {
    public final ShapePath path;

    public GenericOutline(ShapePath path) {
        this.path = path;
    }
}
