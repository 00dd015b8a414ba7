package unnamed;

/**
 * Stands in for a message of Play Billing's internal event log (built on the protobuf-lite layer): the context every report carries: a code kept for later reports and, for one event, a long value.
 */
public final class EventContext extends LiteMessage {
    private static final EventContext DEFAULT_INSTANCE = new EventContext();
    public int code;

    static {
        // Runs when the class initialises, so the default is registered before any lookup by class
        // can need it.
        LiteMessage.registerDefault(EventContext.class, DEFAULT_INSTANCE);
    }

    private EventContext() {
    }

    public static EventContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** A builder starting from this context (it is copied before the first change). */
    public MessageBuilder toBuilder() {
        return new EventContextBuilder(this);
    }

    /**
     * Writes the field directly on the given instance, which can be the shared default if that is
     * passed.
     */
    public static void setCode(EventContext context, int code) {
        context.code = code;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The shift by one maps 4 to a new message, 5 to a builder on the default, 6 to the
        // default and 7 to the parser. Any other number gives null.
        switch (method - 1) {
            case 3:
                return new EventContext();
            case 4:
                return new EventContextBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(EventContext.class);
            default:
                return null;
        }
    }
}
