package unnamed;

/** Stands in for the Compose base of a layout spec: its slot, bounds, weight and padding, as LayoutSpec gives them. */
public abstract class BaseLayoutSpec {
    public abstract int getSlot();

    public abstract LayoutBounds getBounds();

    public abstract float getWeight();

    public abstract float getPadding();
}
