package unnamed;

public final class ItemListProto extends ProtoLiteMessage {
    private static final ItemListProto DEFAULT_INSTANCE = new ItemListProto();
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        ProtoLiteMessage.registerDefaultInstance(ItemListProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 2:
                return new LiteMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ItemListProto();
            case 4:
                return new ItemListProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoLiteMessage.parserFor(ItemListProto.class);
            default:
                return null;
        }
    }
}
