package unnamed;

/**
 * Stands in for a message of Play Billing's internal event log (built on the protobuf-lite layer): the logged details of a subscription.
 */
public final class SubscriptionRecord extends LiteMessage {
    private static final SubscriptionRecord DEFAULT_INSTANCE = new SubscriptionRecord();

    static {
        // Static initialisers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered.
        LiteMessage.registerDefault(SubscriptionRecord.class, DEFAULT_INSTANCE);
    }

    private SubscriptionRecord() {
    }

    public static SubscriptionRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method numbers start at 1, so method - 1 gives the case: method 4 makes a new message, 5
        // a builder, 6 returns the default and 7 the parser; any other returns null.
        switch (method - 1) {
            case 3:
                return new SubscriptionRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(SubscriptionRecord.class);
            default:
                return null;
        }
    }
}
