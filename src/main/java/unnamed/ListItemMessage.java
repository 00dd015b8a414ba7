package unnamed;

/**
 * One item of ItemListMessage's list, a message of its own; its fields did not survive, so it is
 * made and handed out like the other messages (see LiteMessage) with none.
 */
public final class ListItemMessage extends LiteMessage {
    private static final ListItemMessage DEFAULT_INSTANCE = new ListItemMessage();

    static {
        // Registering happens when the class loads, so the default is known before any parser asks
        // for it.
        LiteMessage.registerDefault(ListItemMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The method numbers are shifted by one: 4 makes a new message, 5 a builder, 6 the default
        // and 7 the parser. Any other number gives null.
        switch (methodToInvoke - 1) {
            case 3:
                return new ListItemMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ListItemMessage.class);
            default:
                return null;
        }
    }
}
