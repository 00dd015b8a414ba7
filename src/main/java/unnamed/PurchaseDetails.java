package unnamed;

/**
 * Stands in for a message of Play Billing's internal event log (built on the protobuf-lite layer): the details of a logged purchase.
 */
public final class PurchaseDetails extends LiteMessage {
    private static final PurchaseDetails DEFAULT_INSTANCE = new PurchaseDetails();

    static {
        LiteMessage.registerDefault(PurchaseDetails.class, DEFAULT_INSTANCE);
    }

    private PurchaseDetails() {
    }

    public static PurchaseDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The code is shifted down by one. A plain MessageBuilder serves as builder, and codes
        // without a case answer null.
        switch (method - 1) {
            case 3:
                return new PurchaseDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(PurchaseDetails.class);
            default:
                return null;
        }
    }
}
