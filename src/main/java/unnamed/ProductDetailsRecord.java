package unnamed;

/**
 * Stands in for a message of Play Billing's internal event log (built on the protobuf-lite layer): the logged details of queried products.
 */
public final class ProductDetailsRecord extends LiteMessage {
    private static final ProductDetailsRecord DEFAULT_INSTANCE = new ProductDetailsRecord();

    static {
        LiteMessage.registerDefault(ProductDetailsRecord.class, DEFAULT_INSTANCE);
    }

    private ProductDetailsRecord() {
    }

    public static ProductDetailsRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The code is shifted down by one. Only the new-message, builder, default and parser codes
        // have cases; the rest answer null.
        switch (method - 1) {
            case 3:
                return new ProductDetailsRecord();
            case 4:
                // A plain MessageBuilder, as this record has no builder type of its own.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ProductDetailsRecord.class);
            default:
                return null;
        }
    }
}
