package unnamed;

/**
 * Stands in for a message of Play Billing's internal event log (built on the protobuf-lite layer): a logged event with its details.
 */
public final class Policy extends LiteMessage implements PolicyRoot {
    private static final Policy DEFAULT_INSTANCE = new Policy();
    public EventDetails details;

    static {
        LiteMessage.registerDefault(Policy.class, DEFAULT_INSTANCE);
    }

    private Policy() {
    }

    public static Policy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** A builder starting from this event (it is copied before the first change). */
    public MessageBuilder toBuilder() {
        return new PolicyBuilder(this);
    }

    public EventDetails getDetails() {
        return details;
    }

    public static void setDetails(Policy policy, EventDetails details) {
        // Throws NullPointerException on a null details before the field changes, so this setter
        // never stores null.
        details.getClass();
        policy.details = details;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The method code is shifted down by one before the switch. Any code without a case
        // answers null.
        switch (method - 1) {
            case 3:
                return new Policy();
            case 4:
                return new PolicyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(Policy.class);
            default:
                return null;
        }
    }
}
