package unnamed;

/**
 * Stands in for a message of Play Billing's internal event log (built on the protobuf-lite layer): the details of a logged user action.
 */
public final class ActionDetails extends LiteMessage {
    private static final ActionDetails DEFAULT_INSTANCE = new ActionDetails();

    static {
        LiteMessage.registerDefault(ActionDetails.class, DEFAULT_INSTANCE);
    }

    private ActionDetails() {
    }

    public static ActionDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method counts from 1: after subtracting 1, 3 builds a new message, 4 a builder, 5 gives
        // the default and 6 the parser; anything else gives null.
        switch (method - 1) {
            case 3:
                return new ActionDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ActionDetails.class);
            default:
                return null;
        }
    }
}
