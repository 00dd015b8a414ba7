/*
 * Holds one report's records as public fields that static setters fill on an explicit target
 * message. A static block registers the shared default with LiteMessage when the class loads. The
 * protobuf-lite runtime then reaches new messages, builders, that default and a parser through
 * dynamicMethod.
 */
package unnamed;

/**
 * Stands in for a message of Play Billing's internal event log (built on the protobuf-lite layer): one report: the event context and the one record it carries (action, details, event, purchase, product details or subscription).
 */
public final class ReportMessage extends LiteMessage {
    /**
     * The one empty report, handed out by getDefaultInstance and seeding every builder and
     * dynamicMethod result, so a setter aimed at it changes what each of them sees.
     */
    private static final ReportMessage DEFAULT_INSTANCE = new ReportMessage();
    public EventContext eventContext;
    public ActionEvent action;
    public DetailsRecord details;
    public Policy policy;
    public PurchaseDetails purchase;
    public ProductDetailsRecord productDetails;
    public SubscriptionRecord subscription;

    static {
        LiteMessage.registerDefault(ReportMessage.class, DEFAULT_INSTANCE);
    }

    private ReportMessage() {
    }

    public static ReportMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReportBuilder newBuilder() {
        return new ReportBuilder(DEFAULT_INSTANCE);
    }

    public static void setAction(ReportMessage report, ActionEvent action) {
        // getClass throws NullPointerException on a null record, so no field is ever set to null
        // through a setter.
        action.getClass();
        report.action = action;
    }

    public static void setDetails(ReportMessage report, DetailsRecord details) {
        details.getClass();
        report.details = details;
    }

    public static void setPolicy(ReportMessage report, Policy policy) {
        policy.getClass();
        report.policy = policy;
    }

    public static void setPurchase(ReportMessage report, PurchaseDetails purchase) {
        purchase.getClass();
        report.purchase = purchase;
    }

    public static void setProductDetails(ReportMessage report, ProductDetailsRecord details) {
        details.getClass();
        report.productDetails = details;
    }

    public static void setSubscription(ReportMessage report, SubscriptionRecord subscription) {
        subscription.getClass();
        report.subscription = subscription;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch is shifted by one: a method number of 4 lands on case 3 and yields a fresh
        // empty report, 7 lands on case 6 and yields the parser, and any number outside 4 to 7
        // yields null.
        switch (method - 1) {
            case 3:
                return new ReportMessage();
            case 4:
                return new ReportBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ReportMessage.class);
            default:
                return null;
        }
    }
}
