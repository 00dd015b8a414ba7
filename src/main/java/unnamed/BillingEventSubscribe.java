package unnamed;

/** Start the purchase flow of a subscription product, telling the callback how it ended; origin says which screen asked. */
public final class BillingEventSubscribe extends BillingEvent {
    public final PurchaseHolder purchase;
    public final PurchaseCallback callback;
    public final PurchaseOrigin origin;

    /**
     * callback may be null. BillingManager.purchase builds this event with none.
     */
    public BillingEventSubscribe(PurchaseHolder purchase, PurchaseCallback callback, PurchaseOrigin origin) {
        this.purchase = purchase;
        this.callback = callback;
        this.origin = origin;
    }
}
