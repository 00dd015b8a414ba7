package unnamed;

/**
 * A runnable chosen by kind. Kind 19 is a billing query's timeout: the listener gets the timeout
 * result and no purchases. Kind 24 (a task dispatcher's cancel callback) has no body in this
 * version's source and fails when run.
 */
public final class TaggedRunnable implements Runnable {
    private final Object target;
    private final Object listener;
    private final byte kind;

    public TaggedRunnable(BillingConnection connection, SubscriptionQueryListener listener, byte kind) {
        this.target = connection;
        this.listener = listener;
        this.kind = kind;
    }

    public TaggedRunnable(Object target, byte kind) {
        this.target = target;
        this.listener = null;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 19) {
            BillingConnection connection = (BillingConnection) target;
            ((SubscriptionQueryListener) listener).onResult(connection.timeoutResult(), EmptyLists.EMPTY);
            return;
        }
        throw new UnsupportedOperationException("TaggedRunnable kind " + kind + " has no body in this version's source");
    }
}
