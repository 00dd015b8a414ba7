package unnamed;

/**
 * Stands in for Compose's SharedBoundsNode: whether it is attached and laid out, the bounds it had
 * last, and its layout coordinates.
 */
public abstract class SharedBoundsNode extends ModifierNode {
    public boolean attached;
    public boolean hasLayout;
    public RectValue lastBounds;

    public abstract LayoutCoords layoutCoordinates();
}
