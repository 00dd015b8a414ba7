package unnamed

import android.app.Activity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The paywall's billing manager (the component's binding 83), over the billing repository: it asks
 * the store for the subscription products, turns the plans made of them into plan cards, and
 * starts a purchase as the payment route's subscribe event does.
 */
class BillingManager(@JvmField val repository: BillingRepositoryImpl) {

    /** Asks the store for every subscription product, in the repository's scope; the job ends once it has answered. */
    fun loadProducts(): Job = repository.scope.launch {
        repository.queryProducts(AllProductsQuery)
        // The job stays active until the flow yields a Success. It never ends if no Success comes.
        repository.productsFlow.first { it is LoadState.Success<*> }
    }

    /** The plan cards of the products the store answered, the first selected; empty while it answered none. */
    fun plans(): List<PaymentPlan> = repository.subscriptionPlans().orEmpty().mapIndexed { index, plan ->
        PaymentPlan(
            formatPrice(plan.price / plan.monthCount, plan.currencyCode),
            formatPrice(plan.price, plan.currencyCode),
            PlanPrice(plan.monthCount),
            plan.freeDaysCount,
            (plan.discountPercentage * 100).roundToInt(),
            index == 0,
            plan.purchasable,
        )
    }

    /**
     * Starts the purchase of [plan] from [activity] through the billing client's purchase flow;
     * true while the store has it under way, false once the store has answered without a purchase.
     */
    fun purchase(activity: Activity, plan: PaymentPlan): Boolean {
        ActionLambda2(Invokable { null }, activity, activity, AppStateProvider(repository))
            .invoke(BillingEventSubscribe(plan.purchase, null, PurchaseOrigin.PAYWALL))
        // Read right after the event is handled. A pending purchase in the repository is what
        // makes the result true.
        return repository.pendingPurchase != null
    }
}
