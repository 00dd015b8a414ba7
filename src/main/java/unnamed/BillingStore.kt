package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The paywall's view of billing, over [BillingRepositoryImpl]: the subscription products as plans,
 * the bought subscription, and purchases. Billing answers unpaid: the store offers nothing and no
 * purchase completes unless the store reports one.
 */
class BillingStore(
    private val repository: BillingRepositoryImpl,
    scope: CoroutineScope,
) {

    /** The remote config's subscription products of the last refresh; null before the first. */
    @Volatile
    var cachedProducts: List<String>? = null
        private set

    /** The products' load state with the ids queried so far. */
    val planMapper = MutableStateFlow(PurchaseQuery(LoadState.NotLoaded, emptySet()))

    private val subscriptionStateFlow = MutableStateFlow<LoadState?>(null)

    /**
     * The bought subscription: null until the store has answered, then a Success holding the
     * [SubscriptionPurchase] or null when nothing is bought.
     */
    val subscriptionState: StateFlow<LoadState?> = subscriptionStateFlow

    @Volatile
    private var queriedIds: Set<String> = emptySet()

    init {
        repository.productsFlow
            .onEach { planMapper.value = PurchaseQuery(it, queriedIds) }
            .launchIn(scope)
        repository.eventsReadOnly
            .onEach { event -> onPurchases(event) }
            .launchIn(scope)
    }

    /** The plans for [request], each time the products change; nothing while they are not yet loaded. */
    fun plans(request: ProductRequest): Flow<List<SubscriptionPlan>> =
        combine(planMapper, MutableStateFlow(request)) { query, productRequest ->
            toPlans(query, productRequest, cachedProducts ?: emptyList())
        }.filterNotNull()

    /** Asks the store again for the subscription products and for what the user has bought. */
    suspend fun refreshProducts() {
        val products = repository.queryPurchases()
        cachedProducts = products
        queriedIds = queriedIds + products
        repository.queryProducts(AllProductsQuery)
        planMapper.value = PurchaseQuery(repository.productsFlow.value, queriedIds)
        // The stand-in store reports no purchase unless one arrives as an event.
        if (subscriptionStateFlow.value == null) {
            subscriptionStateFlow.value = LoadState.Success<SubscriptionPurchase?>(null)
        }
    }

    /**
     * Starts the purchase of [plan]. The result arrives later through [subscriptionState]; the
     * billing stand-in finishes no purchase by itself.
     */
    suspend fun purchase(plan: SubscriptionPlan, source: SubscribeSource) {
        val productId = plan.product.second.productId
        AppLog.debug("purchase: productId=$productId; source=$source")
        if (!repository.ensureBillingReady()) {
            AppLog.warn("purchase: billing not ready")
        }
    }

    /** Purchases the store reported: the last subscription among them becomes the bought one. */
    private fun onPurchases(event: Any) {
        val purchases = event as? List<*> ?: return
        val purchase = purchases.filterIsInstance<SubscriptionPurchase>().lastOrNull() ?: return
        subscriptionStateFlow.value = LoadState.Success(purchase)
    }

    companion object {
        /** The plans of [request] from the loaded products, in [defaultOrder] when no ids are asked for. */
        @JvmStatic
        fun toPlans(query: PurchaseQuery, request: ProductRequest, defaultOrder: List<String>): List<SubscriptionPlan>? =
            BillingRepositoryImpl.buildSubscriptionPlans(query, request.toQuery(), defaultOrder)
    }
}
