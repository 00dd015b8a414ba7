package unnamed;

/** Go to a route of the app. */
public final class BillingEventNavigate extends BillingEvent {
    public final Object route;

    /**
     * The route is kept as given and is not checked here.
     */
    public BillingEventNavigate(Object route) {
        this.route = route;
    }
}
