/*
 * Defines a lite message with a revision, a presence bit field, two booleans and two repeated item
 * lists. Both lists start as the shared ProtoArrayList.EMPTY and are copied on the first write, so
 * instances never modify a shared list.
 */
package unnamed;

import java.util.List;

public final class ItemListConfig extends LiteMessage {
    private static final ItemListConfig DEFAULT_INSTANCE = new ItemListConfig();
    private int bitField0;
    private int revision;
    private boolean isActive;
    private boolean isEnabled;
    private ProtoList firstItems = ProtoArrayList.EMPTY;
    private ProtoList secondItems = ProtoArrayList.EMPTY;

    static {
        LiteMessage.registerDefault(ItemListConfig.class, DEFAULT_INSTANCE);
    }

    public final boolean hasFlag() {
        // Reads only bit 0 of bitField0.
        return (this.bitField0 & 1) != 0;
    }

    public final int getRevision() {
        return this.revision;
    }

    /**
     * Returns the stored list itself, not a copy, so later setFirstItem calls can be seen through
     * it.
     */
    public final List getFirstItemsList() {
        return this.firstItems;
    }

    public final int getFirstItemsCount() {
        return this.firstItems.size();
    }

    public final FirstItem getFirstItem(int i) {
        // Elements are cast to FirstItem; an index outside 0..count-1 is rejected by the list.
        return (FirstItem) this.firstItems.get(i);
    }

    public final ProtoList getSecondItemsList() {
        return this.secondItems;
    }

    public final int getSecondItemsCount() {
        return this.secondItems.size();
    }

    public final SecondItem getSecondItem(int i) {
        return (SecondItem) this.secondItems.get(i);
    }

    public final void setFirstItem(int i, FirstItem item) {
        ProtoList list = this.firstItems;
        // An immutable list, such as the shared empty one, is first replaced by a mutable copy
        // with twice its size as capacity. For example, three items give a capacity of six, and
        // the copy is stored before set runs.
        if (!((ProtoListBase) list).isMutable) {
            list = list.mutableCopyWithCapacity(list.size() << 1);
            this.firstItems = list;
        }
        list.set(i, item);
    }

    public final void setSecondItem(int i, SecondItem item) {
        ProtoList list = this.secondItems;
        // Same copy-on-write rule as setFirstItem, applied to the second list.
        if (!((ProtoListBase) list).isMutable) {
            list = list.mutableCopyWithCapacity(list.size() << 1);
            this.secondItems = list;
        }
        list.set(i, item);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The selector is shifted down by one, so selectors 3 to 7 reach cases 2 to 6; any other
        // selector returns null.
        int method = i - 1;
        switch (method) {
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FirstItem.class, "", SecondItem.class, "", ""});
            case 3:
                return new ItemListConfig();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ItemListConfig.class);
            default:
                return null;
        }
    }
}
