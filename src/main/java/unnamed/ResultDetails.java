/*
 * Holds a billing result as two public fields, set through static setters on an explicit target
 * message, with responseCode starting at 0. A static block registers the shared default with
 * LiteMessage when the class loads, and dynamicMethod hands the runtime a new message, a builder,
 * that default or a parser.
 */
package unnamed;

/**
 * Stands in for a message of Play Billing's internal event log (built on the protobuf-lite layer): a billing result: response code and debug message.
 */
public final class ResultDetails extends LiteMessage {
    private static final ResultDetails DEFAULT_INSTANCE = new ResultDetails();
    public int responseCode;
    public String debugMessage = "";

    static {
        LiteMessage.registerDefault(ResultDetails.class, DEFAULT_INSTANCE);
    }

    private ResultDetails() {
    }

    public static ResultDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setResponseCode(ResultDetails details, int responseCode) {
        // Any int, negative included, is stored as given.
        details.responseCode = responseCode;
    }

    public static void setDebugMessage(ResultDetails details, String debugMessage) {
        // getClass throws NullPointerException on null, so debugMessage never becomes null through
        // this setter.
        debugMessage.getClass();
        details.debugMessage = debugMessage;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Shifted by one: 5 lands on case 4 and yields a builder seeded with the default, and
        // numbers outside 4 to 7 yield null.
        switch (method - 1) {
            case 3:
                return new ResultDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ResultDetails.class);
            default:
                return null;
        }
    }
}
