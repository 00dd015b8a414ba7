package unnamed;

/**
 * Stands in for the builder of Play Billing's event context; its long value is set with
 * MessageBuilder's setLongValue.
 */
public final class EventContextBuilder extends MessageBuilder {
    /**
     * defaults is the message the builder starts from: the default instance, or the one passed to
     * toBuilder.
     */
    public EventContextBuilder(EventContext defaults) {
        super(defaults);
    }
}
