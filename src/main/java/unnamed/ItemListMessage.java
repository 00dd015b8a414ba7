/*
 * Lite message with a name string and a list of ListItemMessage items; a shared default instance
 * is registered in a static block.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends LiteMessage {

    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    private int bitField0_;
    private String name_ = "";
    /**
     * Starts as the shared empty list, so a new message reports no items instead of null.
     */
    private ProtoList items_ = ProtoArrayList.EMPTY;

    static {
        LiteMessage.registerDefault(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The runtime picks an operation by number: after subtracting one, 2 gives schema info, 3
        // a new instance, 4 a builder, 5 the default instance, 6 the parser; any other value gives
        // null.
        switch (methodToInvoke - 1) {
            case 2:
                Object[] objects = new Object[]{"", "", "", ListItemMessage.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ItemListMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ItemListMessage.class);
            default:
                return null;
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final List getItemsList() {
        // Returns the internal list itself, not a copy.
        return this.items_;
    }
}
