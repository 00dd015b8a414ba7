/*
 * Keeps one billing client per repository and turns its product and purchase callbacks into flows.
 * queryProducts merges the remote config's product ids with the requested ones, records them, then
 * calls ensureBillingReady, which under a mutex either creates the client (first call) or
 * reconnects it; product details are queried only once the client reports ready. Loaded products
 * land in queryStatusFlow, and productsFlow's mapping pairs each state with the queried ids in
 * productDetailsFlow, which subscriptionPlans reads together with the cached remote ids. Store
 * purchase results go out on eventsReadOnly, and failures are logged to analytics.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.launch

class BillingRepositoryImpl(
    private val analytics: AnalyticsReporter,
    private val storage: UserDataRepository,
    private val remoteSource: RemoteConfigRepository,
    @JvmField val scope: CoroutineScope,
    private val contextProvider: FileStore,
    private val config: PreferenceStore

) {

    /**
     * Null until initializeBillingLibrary creates the client; a non-null value is what tells
     * ensureBillingReady not to create another.
     */
    @Volatile
    private var billingClient: BillingClientWrapper? = null
    /**
     * Product ids from the last remote config fetch; subscriptionPlans uses them as the default
     * order, or an empty list while null.
     */
    @Volatile
    private var cachedPurchases: List<String>? = null

    @Volatile
    @JvmField
    var pendingPurchase: PurchaseHolder? = null

    /** The purchase flow's callback and where it was started from, kept with the pending purchase. */
    @Volatile
    @JvmField
    var pendingCallback: PurchaseCallback? = null

    @Volatile
    @JvmField
    var pendingOrigin: PurchaseOrigin? = null

    /** The billing client once created (the same as [billingClient]), for the purchase flow. */
    @Volatile
    @JvmField
    var client: BillingClientWrapper? = null

    /** The user store, whose user id goes with a purchase as its account id. */
    @JvmField
    val userData: UserDataRepository = storage

    @Volatile
    private var subscribeCallback: PurchaseCallback? = null

    @Volatile
    private var queryCache: QueryCache? = null

    /**
     * Ids from the latest queryProducts; initializeBillingLibrary reuses them so a client created
     * during that call already knows them.
     */
    @Volatile
    private var queriedProductIds: Set<String> = emptySet()

    /**
     * Serializes ensureBillingReady so that concurrent callers cannot each create a client.
     */
    private val mutex = Mutex()

    /**
     * Written only inside productsFlow's map, which the eager stateIn keeps running for the life
     * of scope.
     */
    private val productDetailsFlow = MutableStateFlow(PurchaseQuery(EmptyMarker, emptySet()))
    private val queryStatusFlow = MutableStateFlow<LoadState>(EmptyMarker)

    /**
     * Load state of the products, shared eagerly in [scope]; also keeps
     * [productDetailsFlow] paired with the ids queried so far.
     */
    val productsFlow: StateFlow<LoadState> = queryStatusFlow
        .map { state ->
            productDetailsFlow.value = PurchaseQuery(state, queriedProductIds)
            state
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(scope, SharingStarted.Eagerly, EmptyMarker)

    /**
     * No replay and no buffer: purchases emitted while nothing collects are lost.
     */
    private val eventFlow = MutableSharedFlow<Any>()
    val eventsReadOnly: SharedFlow<Any> = eventFlow.asSharedFlow()

    private val purchaseListener = PurchasesListener { responseCode, purchases ->
        // A purchase the store reports goes out as an event; any other answer ends the pending
        // purchase as a failure.
        if (responseCode == BillingResponseCode.OK && purchases != null) {
            // The listener is not suspending, so the emit, which waits for collectors, runs in its
            // own coroutine.
            scope.launch { eventFlow.emit(purchases) }
        } else {
            reportSubscribeFailure(pendingPurchase, subscribeCallback, responseCode)
            // The store has answered: the purchase is no longer under way.
            pendingPurchase = null
        }
    }

    init {
        AppLog.log("BillingRepositoryImpl init")
    }

    suspend fun queryPurchases(): List<String> {
        val purchases = remoteSource.getSubscriptionProducts()
        cachedPurchases = purchases
        return purchases
    }

    /**
     * True only when the client already existed and was connected. The first call creates the
     * client and returns false; a disconnected client is reconnected and also yields false, so the
     * caller skips its details query.
     */
    suspend fun ensureBillingReady(): Boolean = mutex.withLock {
        val manager = billingClient
        val isReady: Boolean
        if (manager == null) {
            val msgGuid = "BillingManager not created; initializing"
            AppLog.log(msgGuid)
            initializeBillingLibrary()
            isReady = false
        } else {
            val connected = manager.client.isReady()
            AppLog.log("isReady=$connected")
            val msgGuid1 = if (!connected) {
                manager.client.startConnection(manager.stateListener)
                "BillingManager already created; isReady=$connected"
            } else {
                "BillingManager already created; isReady=$connected"
            }
            AppLog.log(msgGuid1)
            isReady = connected
        }
        isReady
    }

    suspend fun queryProducts(query: ProductQuery) {
        val purchases = queryPurchases()
        // For example, remote ids [a, b] and a ProductIdQuery of [b, c] give {a, b, c}; any other
        // query uses just the remote ids.
        val productIds = when (val filterState = query) {
            is ProductIdQuery -> purchases.plus(filterState.productIds).toSet()
            else -> purchases.plus(emptyList()).toSet()
        }
        // Stored before ensureBillingReady so that a client created within that call is built with
        // these ids.
        queriedProductIds = productIds
        val isReady = ensureBillingReady()
        // Set even when not ready, so a details query made once connected uses the latest ids.
        billingClient?.productIds = productIds
        if (!isReady) return
        billingClient?.let {
            it.productIds = productIds
            it.queryProductDetails()
        }
    }

    suspend fun initializeBillingLibrary() {
        val msgGuid = "initializeBillingLibrary"
        AppLog.log(msgGuid)
        var ids: Set<String> = queriedProductIds
        if (ids.isEmpty()) {
            ids = queryPurchases().toSet()
        }
        val manager = BillingClientWrapper(contextProvider.context, purchaseListener)
        manager.productIds = ids
        // Each details result replaces the load state, which productsFlow then passes on.
        manager.productsListener = ProductsListener { products -> queryStatusFlow.value = LoadState.Success(products) }
        AppLog.log("startConnection")
        manager.client.startConnection(manager.stateListener)
        // Assigned only after startConnection, and both public and private fields point to the
        // same instance.
        billingClient = manager
        client = manager
    }

    /** The plans of the products loaded so far, in the remote config's order; null while none are loaded. */
    fun subscriptionPlans(): List<SubscriptionPlan>? =
        buildSubscriptionPlans(productDetailsFlow.value, AllProductsQuery, cachedPurchases ?: emptyList())

    fun reportSubscribeFailure(event: PurchaseHolder?, callback: PurchaseCallback?, responseCode: Int) {
        // Nothing is logged without a pending purchase; the cast expects the holder to wrap a
        // ProductOffer.
        if (event != null) {
            val guid = (event.value as ProductOffer).productId
            val reason = "BillingResponseCode: $responseCode"
            analytics.logEvent("subscribe_fail", PurchaseFailureEvent(guid, reason, callback, null))
        }
    }

    companion object {

        /**
         * Orders the loaded products as the query asks and computes each plan's discount
         * against the cheapest monthly product; null while products are not yet loaded or queried.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun buildSubscriptionPlans(
            query: PurchaseQuery,
            productQuery: ProductQuery,
            defaultOrder: List<String>
        ): List<SubscriptionPlan>? {
            // Null until a loaded state carries product data.
            val products = (query.state as? LoadedState<*>)?.data as List<ProductOffer>? ?: return null
            val requestedIds = (productQuery as? ProductIdQuery)?.productIds ?: emptyList()
            // Waits until every requested id has been queried, so details loaded for an earlier,
            // smaller id set are not shown.
            if (!query.queriedIds.containsAll(requestedIds)) {
                AppLog.log("awaiting query of $requestedIds; queried=${query.queriedIds}")
                return null
            }
            val loadedIds = products.map { it.productId }
            // Requested [c, x] with a, b, c loaded gives [c]; if none of the requested ids is
            // loaded, the default order is used.
            val order = when (productQuery) {
                AllProductsQuery -> defaultOrder
                is ProductIdQuery -> productQuery.productIds.filter { loadedIds.contains(it) }.ifEmpty { defaultOrder }
            }
            val byId = products.associateBy { it.productId }
            // Ids in the order that have no loaded product are dropped.
            val selected = order.mapNotNull { byId[it] }
            if (selected.isEmpty()) {
                return emptyList()
            }
            // The reference price is the cheapest one-month plan; without one, every discount
            // stays 0.
            val cheapestMonthly = selected.filter { billingPeriodMonths(it) == 1 }.minByOrNull { it.priceMicros }
            val monthlyPrice: Double? = cheapestMonthly?.priceMicros?.toDouble()
            return selected.map { product ->
                val months = billingPeriodMonths(product)
                val pricePerMonth = product.priceMicros.toDouble() / months
                var discount = 0.0f
                if (monthlyPrice != null) {
                    // With a monthly price of 10,000,000 micros, a 12-month plan at 96,000,000
                    // costs 8,000,000 a month, giving a discount of 0.2; plans dearer per month
                    // are clamped to 0.
                    discount = (1.0 - pricePerMonth / monthlyPrice).toFloat().coerceIn(0.0f, 1.0f)
                }
                SubscriptionPlan(
                    product.priceMicros,
                    product.formattedPrice,
                    PurchaseHolder(product),
                    months,
                    discount,
                    product.type
                )
            }
        }
    }
}
