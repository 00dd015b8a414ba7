/*
 * Keeps items in a SpecMap keyed by int index. addItem wraps a Float in a new Item, stores it at
 * that index and returns it.
 */
package unnamed;

public final class ItemSequence {
    public short limit = 300;
    public final SpecMap items;

    public ItemSequence() {
        SpecMap empty = SpecMaps.empty;
        this.items = new SpecMap();
    }

    public final Item addItem(final Float value, final int index) {
        final Item item = new Item(value, EasingConstants.c);
        this.items.put(index, item);
        return item;
    }
}
