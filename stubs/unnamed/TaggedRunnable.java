package unnamed;

/**
 * A runnable chosen by kind. Kind 19, the one this version builds, is a billing query's timeout:
 * the listener gets the timeout result and no purchases.
 */
public final class TaggedRunnable implements Runnable {
    private final BillingConnection connection;
    private final SubscriptionQueryListener listener;

    public TaggedRunnable(BillingConnection connection, SubscriptionQueryListener listener, byte kind) {
        this.connection = connection;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onResult(connection.timeoutResult(), EmptyLists.EMPTY);
    }
}
