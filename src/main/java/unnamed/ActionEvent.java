package unnamed;

/**
 * Stands in for a message of Play Billing's internal event log (built on the protobuf-lite layer): one logged action: its event type, action type, details and the billing result it reports.
 */
public final class ActionEvent extends LiteMessage {
    private static final ActionEvent DEFAULT_INSTANCE = new ActionEvent();
    public int eventType;
    public ActionType actionType;
    public ActionDetails details;
    public ResultDetails result;

    static {
        LiteMessage.registerDefault(ActionEvent.class, DEFAULT_INSTANCE);
    }

    private ActionEvent() {
    }

    public static ActionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /** Clears the action part (type and details). */
    public static void clearAction(ActionEvent event) {
        // Type and details are cleared together; eventType and result are kept.
        event.actionType = null;
        event.details = null;
    }

    public static void setEventType(ActionEvent event, int eventType) {
        event.eventType = eventType;
    }

    public static void setDetails(ActionEvent event, ActionDetails details) {
        // getClass() throws on null, so a null details fails here instead of being stored.
        details.getClass();
        event.details = details;
    }

    public static void setActionType(ActionEvent event, ActionType actionType) {
        // Unlike details and result, a null actionType is stored as is.
        event.actionType = actionType;
    }

    public static void setResult(ActionEvent event, ResultDetails result) {
        // The same null check: a null result fails here.
        result.getClass();
        event.result = result;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The same dispatch as ActionDetails: method minus 1 picks a new message, a builder, the
        // default or the parser; otherwise null.
        switch (method - 1) {
            case 3:
                return new ActionEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ActionEvent.class);
            default:
                return null;
        }
    }
}
