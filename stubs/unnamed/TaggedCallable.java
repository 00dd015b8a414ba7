package unnamed;

import java.util.concurrent.Callable;

/**
 * A billing call: queries the purchases of one product type and hands them to the listener (none
 * from this store, so OK with an empty list).
 */
public final class TaggedCallable implements Callable<Object> {
    private final BillingConnection connection;
    private final SubscriptionQueryListener listener;
    private final String productType;

    public TaggedCallable(BillingConnection connection, SubscriptionQueryListener listener, String productType) {
        this.connection = connection;
        this.listener = listener;
        this.productType = productType;
    }

    @Override
    public Object call() {
        listener.onResult(new BillingOutcome(0, ""), connection.queryPurchases(productType));
        return null;
    }
}
