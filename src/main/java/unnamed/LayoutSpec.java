/*
 * Immutable layout description: slot, bounds, weight and padding are fixed in the constructor.
 * Each overridden BaseLayoutSpec getter returns its stored field unchanged, and no method modifies
 * them.
 */
package unnamed;

public final class LayoutSpec extends BaseLayoutSpec {
    public final int slot;
    public final LayoutBounds bounds;
    public final float weight;
    public final float padding;

    public LayoutSpec(int slot, LayoutBounds bounds, float weight, float padding) {
        this.slot = slot;
        this.bounds = bounds;
        this.weight = weight;
        this.padding = padding;
    }

    @Override
    public final float getWeight() {
        return this.weight;
    }

    @Override
    public final LayoutBounds getBounds() {
        return this.bounds;
    }

    @Override
    public final int getSlot() {
        return this.slot;
    }

    @Override
    public final float getPadding() {
        return this.padding;
    }
}
