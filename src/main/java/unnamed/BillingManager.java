package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The paywall's billing manager (the component's binding 83), over the billing repository: it asks
 * the store for the subscription products, turns what the store answered into plan cards, and
 * starts a purchase. Billing answers unpaid: no purchase goes through here.
 */
public final class BillingManager {
    public final BillingRepositoryImpl repository;

    public BillingManager(BillingRepositoryImpl repository) {
        this.repository = repository;
    }

    /** Asks the store for every subscription product, in the repository's scope; the job ends when the query does. */
    public final Job loadProducts() {
        return BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> repository.queryProducts(AllProductsQuery.INSTANCE, continuation));
    }

    /** The plans of the products the store answered, in its order; empty while it answered none. */
    public final List<PaymentPlan> plans() {
        Object state = repository.getProductsFlow().getValue();
        if (!(state instanceof LoadState.Success) || !(((LoadState.Success) state).getData() instanceof List)) {
            return Collections.emptyList();
        }
        List<PaymentPlan> plans = new ArrayList<>();
        for (Object product : (List) ((LoadState.Success) state).getData()) {
            if (product instanceof ProductOffer) {
                ProductOffer offer = (ProductOffer) product;
                int months = months(offer.getBillingPeriod());
                plans.add(new PaymentPlan(offer.getFormattedPrice(), offer.getFormattedPrice(), new PlanPrice(months), offer.getType(), 0,
                        plans.isEmpty()));
            }
        }
        return plans;
    }

    /** The months of an ISO-8601 billing period (P1M, P6M, P1Y); 1 for one it cannot read. */
    private static int months(String billingPeriod) {
        try {
            return Math.max(1, (int) java.time.Period.parse(billingPeriod).toTotalMonths());
        } catch (RuntimeException unreadable) {
            return 1;
        }
    }

    /**
     * Starts the purchase of a plan from the activity. Whether the store's client is connected or
     * not, no purchase flow starts here (billing answers unpaid): false.
     */
    public final boolean purchase(Activity activity, PaymentPlan plan) {
        BillingClientWrapper client = repository.client;
        AppLog.log("purchase requested; client ready=" + (client != null && client.client.isReady()));
        return false;
    }
}
