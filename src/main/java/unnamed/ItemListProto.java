/*
 * Defines a lite message with one repeated field, registered with its default instance.
 * dynamicMethod maps a selector, shifted down by one, to message info, a new instance, a builder,
 * the default instance or the parser.
 */
package unnamed;

public final class ItemListProto extends LiteMessage {
    private static final ItemListProto DEFAULT_INSTANCE = new ItemListProto();
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        LiteMessage.registerDefault(ItemListProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // For example, a selector of 7 becomes case 6, which returns the parser.
        switch (i - 1) {
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ItemListProto();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ItemListProto.class);
            default:
                return null;
        }
    }
}
