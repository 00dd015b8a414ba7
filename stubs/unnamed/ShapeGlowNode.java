package unnamed;

/**
 * Stands in for the modifier node that draws a glow along a shape's outline: the shape, the glow's
 * width (dp) and its color (packed).
 */
public class ShapeGlowNode {
    public final OutlineShape shape;
    public final float width;
    public final long color;

    public ShapeGlowNode(OutlineShape shape, float width, long color) {
        this.shape = shape;
        this.width = width;
        this.color = color;
    }

    /** Stands in for Compose's Shape: the outline at a size, for a layout direction and density. */
    public interface OutlineShape {
        ShapeOutline createOutline(long size, Object layoutDirection, Object density);
    }
}
