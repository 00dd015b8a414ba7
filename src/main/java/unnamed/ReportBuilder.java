package unnamed;

/**
 * Stands in for the builder of Play Billing's report message.
 */
public final class ReportBuilder extends MessageBuilder {
    public ReportBuilder(ReportMessage defaults) {
        super(defaults);
    }

    public final void setEventContext(EventContext context) {
        copyOnWrite();
        // getClass() throws NullPointerException on null, so a null context is rejected before any
        // write.
        context.getClass();
        ((ReportMessage) this.instance).eventContext = context;
    }
}
