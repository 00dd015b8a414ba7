package unnamed;

/**
 * Stands in for a message of Play Billing's internal event log (built on the protobuf-lite layer): the details record a report can carry.
 */
public final class DetailsRecord extends LiteMessage {
    private static final DetailsRecord DEFAULT_INSTANCE = new DetailsRecord();

    static {
        // Registered when the class loads, so the runtime finds the default before any message is
        // parsed.
        LiteMessage.registerDefault(DetailsRecord.class, DEFAULT_INSTANCE);
    }

    private DetailsRecord() {
    }

    public static DetailsRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // With method - 1, method 4 makes a new record, 5 a builder, 6 the default and 7 the
        // parser. Any other method gives null.
        switch (method - 1) {
            case 3:
                return new DetailsRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(DetailsRecord.class);
            default:
                return null;
        }
    }
}
