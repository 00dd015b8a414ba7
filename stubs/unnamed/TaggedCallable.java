package unnamed;

import java.util.concurrent.Callable;

/**
 * A callable chosen by its constructor. The billing form queries the purchases of one product
 * type and hands them to the listener (none from this store, so OK with an empty list). The
 * (context, name, holder) form (kind 1) has no body in this version's source and fails when run.
 */
public final class TaggedCallable implements Callable<Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final byte kind;

    public TaggedCallable(BillingConnection connection, SubscriptionQueryListener listener, String productType) {
        this.first = connection;
        this.second = listener;
        this.third = productType;
        this.kind = -1;
    }

    public TaggedCallable(Object first, String name, Object third, byte kind) {
        this.first = first;
        this.second = name;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == -1) {
            BillingConnection connection = (BillingConnection) first;
            ((SubscriptionQueryListener) second).onResult(new BillingOutcome(0, ""), connection.queryPurchases((String) third));
            return null;
        }
        throw new UnsupportedOperationException("TaggedCallable kind " + kind + " has no body in this version's source");
    }
}
