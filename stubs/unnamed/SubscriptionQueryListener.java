package unnamed;

import java.util.List;

/**
 * Receives the answer to the subscriptions query the billing client runs once it is set up. The
 * store stand-in owns no purchases, so a successful answer carries an empty list and nothing is
 * granted.
 */
public final class SubscriptionQueryListener {
    public final BillingClientWrapper wrapper;

    public SubscriptionQueryListener(BillingClientWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public void onResult(BillingOutcome result, List<?> purchases) {
        if (result.responseCode != 0) {
            AppLogger.log.warn("Subscriptions query failed: [" + result.responseCode + "] " + result.debugMessage);
            return;
        }
        AppLogger.log.info("Subscriptions query: " + purchases.size() + " purchase(s)");
        wrapper.onPurchasesQueried(purchases);
    }
}
