package unnamed;

/**
 * The element message of ProtoMessage2's repeated items field. Its fields did not survive with the schema (the
 * message info names none), so it is a message with no fields of its own.
 */
public final class ProtoItem extends LiteMessage {
    private static final ProtoItem DEFAULT_INSTANCE;

    static {
        ProtoItem item = new ProtoItem();
        DEFAULT_INSTANCE = item;
        LiteMessage.registerDefault(ProtoItem.class, item);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted down by one, and case 2 gives the message info. Codes without a case
        // answer null.
        switch (i - 1) {
            case 2:
                // An empty info string and no objects: the message has no fields of its own.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ProtoItem();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ProtoItem.class);
            default:
                return null;
        }
    }
}
