/*
 * Drives a subscription paywall: creation seeds plans from the store's cache, then launches
 * coroutines that collect plan updates, give up waiting for plans after a timeout, watch for new
 * purchases, report the display once and refresh products. User input comes through onAction,
 * which either changes the single PaywallUiState flow or sends one-shot PaywallEvents through a
 * buffered channel. BillingStore wraps the repository, and its refreshProducts fills the product
 * cache and the purchase state. The view model and AccessResolver both read that purchase state,
 * and sendNextStep turns AccessResolver's answer into Granted, Pending or Denied. currentPlans
 * keeps the raw plans in the same order as state.plans, so selectedIndex and trialDetailsPlanIndex
 * index both lists.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds

class PaywallViewModel(
    val args: PaywallArgs,
    val store: BillingStore,
    val car: PaywallConfig,
    val fmt: ProductEvaluator,
    val cf: PaywallTracker,
    val cfPricing: EligibilityChecker,
    val cfPricingApi: AccessResolver,
    val schemeHandler: VpnLockdown,
    val repoSystemReceiver: SecureSettingsObserver,
    val pixelTrackerApi: Analytics
) : ViewModel() {

    /**
     * Read through receiveAsFlow, so each event goes to one collector only. send suspends only
     * when the buffer is full.
     */
    val eventChannel = Channel<PaywallEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Starts with plansResolved false, so the UI can tell "still loading" apart from "no plans"
     * (noPlans true).
     */
    val mutableState = MutableStateFlow(
        PaywallUiState(
            plans = emptyList(),
            selectedIndex = 0,
            noPlans = false,
            plansResolved = false,
            showVpnLockdown = false,
            isEvaluating = false,
            trialDetailsPlanIndex = null,
            showAllPlans = false,
            allPlansOnly = false
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * Kept beside state.plans because PlanItem holds only formatted text. Product ids for
     * selection, purchase and tracking come from here.
     */
    val currentPlans = MutableStateFlow<List<SubscriptionPlan>>(emptyList())

    /**
     * An empty productIds list falls back to Default instead of a ForIds query with no ids.
     */
    val productRequest: ProductRequest =
        args.productIds.takeIf { it.isNotEmpty() }?.let { ProductRequest.ForIds(it) } ?: ProductRequest.Default

    val analyticsSource = analyticsSourceOf(args.from, AnalyticsContext.PAYMENT)

    /**
     * When false, onCleared skips the dismiss event even if the paywall was shown.
     */
    @Volatile
    var trackDismissOnClear = true

    // Set once the paywall display has been reported; the dismiss event is only sent after that.
    @Volatile
    var paywallShown = false

    init {
        AppLog.debug("init: productIds=${args.productIds}; from=${args.from}; request=$productRequest")
        // Cached plans are applied synchronously before any coroutine starts, so the first state
        // can already hold plans.
        val cachedPlans = store.cachedProducts?.let {
            BillingStore.toPlans(store.planMapper.value, productRequest, it)
        }
        // An empty cached list is skipped, so noPlans is decided by the store or by the awaitPlans
        // timeout, not by a stale cache.
        cachedPlans?.takeIf { it.isNotEmpty() }?.let { updatePlans(it) }

        viewModelScope.launch { checkAllPlansOnly() }
        viewModelScope.launch { store.plans(productRequest).collect { updatePlans(it) } }
        viewModelScope.launch { awaitPlans() }
        viewModelScope.launch { observeNewPurchases() }
        viewModelScope.launch { trackPaywallShown() }
        viewModelScope.launch { store.refreshProducts() }
        // Paired with unregister in onCleared.
        repoSystemReceiver.register()
        viewModelScope.launch {
            repoSystemReceiver.changes.collect {
                // This collector only hides the lockdown dialog once lockdown is off. It never
                // shows it.
                if (!schemeHandler.isActive()) {
                    setVpnLockdownShown(false)
                }
            }
        }
    }

    override fun onCleared() {
        AppLog.debug("onCleared")
        repoSystemReceiver.unregister()
        // If plans never arrived, trackPaywallShown never reported a display, so no dismiss is
        // sent either.
        if (paywallShown && trackDismissOnClear) {
            pixelTrackerApi.logEvent("paywall_dismiss")
        }
    }

    suspend fun checkAllPlansOnly() {
        if (car.isAllPlansForced()) {
            mutableState.update { it.copy(showAllPlans = true, allPlansOnly = true) }
        }
    }

    suspend fun awaitPlans() {
        // Any non-empty plan list, from the cache or the store, ends the wait. Otherwise it gives
        // up after PLANS_TIMEOUT (20 s).
        val resolved = withTimeoutOrNull(PLANS_TIMEOUT) {
            mutableState.first { it.plans.isNotEmpty() }
        }
        if (resolved == null) {
            AppLog.warn("no plans resolved within $PLANS_TIMEOUT")
            val lockdown = schemeHandler.isActive()
            mutableState.update {
                // If an empty list from updatePlans has already set noPlans, the state is left as
                // it is.
                if (!it.noPlans) {
                    it.copy(noPlans = true, plansResolved = true, showVpnLockdown = lockdown)
                } else {
                    it
                }
            }
        }
    }

    suspend fun observeNewPurchases() {
        // The first non-null state is the baseline: a subscription already owned when the paywall
        // opened.
        val current = store.subscriptionState.filterNotNull().first()
        val currentToken = ((current as? LoadState.Success<*>)?.data as SubscriptionPurchase?)?.purchaseToken
        AppLog.debug("currentSubscriptionPurchaseToken=$currentToken")
        val purchases = store.subscriptionState
            .filterNotNull()
            .map { (it as? LoadState.Success<*>)?.data as SubscriptionPurchase? }
        // With a baseline token, emissions of that same purchase are dropped, so only a different
        // token triggers an evaluation. Without one, every purchase passes.
        val newPurchases = if (currentToken != null) purchases.filter { it?.purchaseToken != currentToken } else purchases
        newPurchases.collect { purchase ->
            if (purchase != null) {
                evaluateProduct(purchase.productId)
            }
        }
    }

    /**
     * isEvaluating stays true for the whole call, and the finally block clears it even on
     * cancellation. A failure is logged, sent as ShowError and still followed by sendNextStep.
     */
    suspend fun evaluateProduct(productId: String) {
        mutableState.update { it.copy(isEvaluating = true) }
        try {
            val evaluation = try {
                Result.success(fmt.evaluateProduct(productId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            val result = evaluation.getOrElse { error ->
                AppLog.error(error, "evaluateProduct failed")
                // An exception with a null message gets this fixed text.
                EvaluationResult.Failed(error.message ?: "evaluateProduct failed")
            }
            AppLog.debug("evaluateProduct result=$result")
            if (result is EvaluationResult.Failed) {
                AppLog.error("evaluateProduct failed: ${result.message}")
                eventChannel.send(PaywallEvent.ShowError(result.message))
            }
            sendNextStep()
        } finally {
            mutableState.update { it.copy(isEvaluating = false) }
        }
    }

    fun onAction(action: PaywallAction) {
        AppLog.debug("action=$action")
        when (action) {
            PaywallAction.Close -> viewModelScope.launch { sendNextStep() }
            PaywallAction.ShowAllPlans -> {
                pixelTrackerApi.logEvent("paywall_all_plans_click")
                mutableState.update { it.copy(showAllPlans = true) }
            }
            PaywallAction.Back -> {
                // In all-plans-only mode Back does nothing, so the all-plans list stays shown.
                // Otherwise it returns to the main view with the first plan selected.
                if (!mutableState.value.allPlansOnly) {
                    mutableState.update { it.copy(selectedIndex = 0, showAllPlans = false) }
                }
            }
            PaywallAction.DismissTrialDetails -> mutableState.update { it.copy(trialDetailsPlanIndex = null) }
            PaywallAction.StartTrial -> {
                // Selects the plan whose trial details are open, closes the details and subscribes
                // with source DETAILS. Without open details it does nothing.
                val trialIndex = mutableState.value.trialDetailsPlanIndex
                if (trialIndex != null) {
                    mutableState.update { it.copy(selectedIndex = trialIndex, trialDetailsPlanIndex = null) }
                    subscribe(SubscribeSource.DETAILS)
                }
            }
            // The source records which view the tap came from.
            PaywallAction.Subscribe -> subscribe(
                if (mutableState.value.showAllPlans) SubscribeSource.ALL_PLANS else SubscribeSource.MAIN
            )
            is PaywallAction.SelectPlan -> mutableState.update { it.copy(selectedIndex = action.index) }
            is PaywallAction.ShowTrialDetails -> mutableState.update { it.copy(trialDetailsPlanIndex = action.index) }
            is PaywallAction.OpenHelp -> {
                val topic = action.topic
                pixelTrackerApi.trackHelpClick(topic)
                // onAction is not suspending, so each channel send runs in its own coroutine.
                viewModelScope.launch { eventChannel.send(PaywallEvent.OpenHelp(topic)) }
            }
            PaywallAction.ContactUs -> {
                val topic = HelpTopic.CONTACT_US
                pixelTrackerApi.trackHelpClick(topic)
                viewModelScope.launch { eventChannel.send(PaywallEvent.ContactSupport(topic)) }
            }
            PaywallAction.Continue -> viewModelScope.launch { sendNextStep() }
            PaywallAction.OpenKillSwitchSettings -> {
                pixelTrackerApi.logEvent("kill_switch_settings_open_click") { putContext(AnalyticsContext.PAYMENT) }
                setVpnLockdownShown(false)
                viewModelScope.launch { eventChannel.send(PaywallEvent.OpenKillSwitchSettings) }
            }
            PaywallAction.DismissVpnLockdown -> setVpnLockdownShown(false)
            PaywallAction.RecheckVpnLockdown -> repoSystemReceiver.refresh()
        }
    }

    /**
     * Keeps the selection and the open trial details on the same product across list changes.
     * Example: plans [a, b] with b selected become [b, c, a], so selectedIndex becomes 0. A
     * product missing from the new list resets the selection to 0 and closes the trial details.
     */
    fun updatePlans(newPlans: List<SubscriptionPlan>) {
        val selectedProductId =
            currentPlans.value.getOrNull(mutableState.value.selectedIndex)?.product?.second?.productId
        var selectedIndex = newPlans.indexOfFirst { it.product.second.productId == selectedProductId }
        if (selectedIndex < 0) {
            selectedIndex = 0
        }
        val trialProductId = mutableState.value.trialDetailsPlanIndex
            ?.let { currentPlans.value.getOrNull(it) }
            ?.product?.second?.productId
        val trialIndex = if (trialProductId != null) {
            newPlans.indexOfFirst { it.product.second.productId == trialProductId }.takeIf { it >= 0 }
        } else {
            null
        }
        AppLog.debug(
            "plans: " + newPlans.joinToString() + "; selectedIndex=" + selectedIndex +
                "; trialDetailsPlanIndex=" + trialIndex
        )
        currentPlans.value = newPlans
        val empty = newPlans.isEmpty()
        // Lockdown is only checked for an empty list. Any non-empty list sets showVpnLockdown to
        // false.
        val lockdown = empty && schemeHandler.isActive()
        mutableState.update { current ->
            current.copy(
                plans = newPlans.map { plan ->
                    val months = plan.months
                    // Examples: 1 month gives Month, 12 gives Year, 24 gives Years(2), 6 gives
                    // Months(6), 18 gives Months(18).
                    val period = when {
                        months == 1 -> PlanPeriod.Month
                        months == 12 -> PlanPeriod.Year
                        months % 12 == 0 -> PlanPeriod.Years(months / 12)
                        else -> PlanPeriod.Months(months)
                    }
                    // The first price is the total divided by months (1200 over 12 months shows
                    // 100). The discount fraction becomes a whole percent, so 0.25 shows 25.
                    PlanItem(
                        period,
                        formatPrice(plan.price / months, plan.currencyCode),
                        formatPrice(plan.price, plan.currencyCode),
                        formatPrice(0L, plan.currencyCode),
                        (plan.discount * 100.0f).roundToInt(),
                        plan.trial
                    )
                },
                selectedIndex = selectedIndex,
                noPlans = empty,
                plansResolved = true,
                showVpnLockdown = lockdown,
                trialDetailsPlanIndex = trialIndex
            )
        }
    }

    /**
     * The click is logged before the lockdown check, so blocked attempts are still counted. With
     * lockdown active, the dialog is shown instead of starting a purchase.
     */
    fun subscribe(source: SubscribeSource) {
        val index = mutableState.value.selectedIndex
        val plan = currentPlans.value.getOrNull(index)
        // This happens when the index is outside the list, for example while there are no plans.
        if (plan == null) {
            AppLog.warn("subscribe: no plan at index=$index")
            return
        }
        val productId = plan.product.second.productId
        pixelTrackerApi.logEvent(eventNameWithProduct("subscribe_click", productId)) {
            putProduct(productId, source)
        }
        if (schemeHandler.isActive()) {
            AppLog.debug("purchase blocked by VpnLockdown")
            setVpnLockdownShown(true)
            return
        }
        // The outcome arrives later through subscriptionState, where observeNewPurchases picks it
        // up and calls evaluateProduct.
        viewModelScope.launch { store.purchase(plan, source) }
    }

    suspend fun sendNextStep() {
        // Eligibility is checked first. Only eligible users reach access resolution.
        val event = if (!cfPricing.isEligible()) {
            PaywallEvent.Ineligible
        } else {
            // Maps by ordinal, so this relies on AccessResolver.Access keeping the order GRANTED,
            // PENDING, DENIED.
            when (cfPricingApi.resolveAccess().ordinal) {
                0 -> PaywallEvent.Granted
                1 -> PaywallEvent.Pending
                2 -> PaywallEvent.Denied
                else -> throw NoWhenBranchMatchedException()
            }
        }
        eventChannel.send(event)
    }

    fun setVpnLockdownShown(show: Boolean) {
        mutableState.update { it.copy(showVpnLockdown = show) }
    }

    suspend fun trackPaywallShown() {
        // Suspends until the first non-empty plan list. If none ever arrives, it waits until
        // viewModelScope is cancelled and reports nothing.
        val shownPlans = currentPlans.first { it.isNotEmpty() }
        val productIds = shownPlans.map { it.product.second.productId }
        AppLog.debug("trackPaywallShown: from=${args.from}; productIds=$productIds")
        cf.onPaywallShown(analyticsSource, productIds)
        // Set only after the report, so onCleared sends a dismiss only for a paywall that was
        // reported as shown.
        paywallShown = true
    }

    /** The billing store (the start-up coroutine's name for [store]). */
    val billing: BillingStore get() = store

    /** The products asked for (the start-up coroutine's name for [productRequest]). */
    val request: ProductRequest get() = productRequest

    /** Asks the store again for the products. */
    suspend fun refresh() {
        store.refreshProducts()
    }

    companion object {
        val PLANS_TIMEOUT = 20.seconds

        /** The index of the plan selected first. */
        const val initialIndex = 0
    }
}

/**
 * The paywall's view of billing, over [BillingRepositoryImpl]: the subscription products as plans,
 * the bought subscription, and purchases. Billing answers unpaid: no purchase completes unless the
 * store reports one.
 */
class BillingStore(
    @JvmField val repository: BillingRepositoryImpl,
    scope: kotlinx.coroutines.CoroutineScope,
) {

    /** The remote config's subscription products of the last refresh; null before the first. */
    @Volatile
    var cachedProducts: List<String>? = null
        /**
         * Written only by refreshProducts, which fills it before updating planMapper, so plans()
         * sees the new default order.
         */
        private set

    /** The products' load state with the ids queried so far. */
    val planMapper = MutableStateFlow(PurchaseQuery(LoadState.NotLoaded, emptySet()))

    /**
     * Stays null until refreshProducts or a purchase event sets it.
     */
    private val subscriptionStateFlow = MutableStateFlow<LoadState?>(null)

    /**
     * The bought subscription: null until the store has answered, then a Success holding the
     * [SubscriptionPurchase] or null when nothing is bought.
     */
    val subscriptionState: kotlinx.coroutines.flow.StateFlow<LoadState?> = subscriptionStateFlow

    /**
     * Only grows. Every PurchaseQuery carries the ids queried so far.
     */
    @Volatile
    private var queriedIds: Set<String> = emptySet()

    init {
        // Each repository emission is paired with the ids queried so far.
        scope.launch { repository.productsFlow.collect { planMapper.value = PurchaseQuery(it, queriedIds) } }
        // Events are untyped. onPurchases ignores anything that is not a list.
        scope.launch { repository.eventsReadOnly.collect { event -> onPurchases(event) } }
    }

    /** Product ids screens asked for besides the subscription list; the next refresh queries them too. */
    @Volatile
    private var requestedIds: Set<String> = emptySet()

    /** The plans for [request], each time the products change; nothing while they are not yet loaded. */
    fun plans(request: ProductRequest): kotlinx.coroutines.flow.Flow<List<SubscriptionPlan>> {
        // Ids are only added here, and refreshProducts reads them. plans must therefore be called
        // before a refresh for its ids to be queried then.
        if (request is ProductRequest.ForIds) {
            requestedIds = requestedIds + request.productIds
        }
        // The constant request flow only pairs the request with each planMapper value.
        // cachedProducts is read on each emission and is empty before the first refresh, and null
        // results from toPlans are dropped.
        return kotlinx.coroutines.flow.combine(planMapper, MutableStateFlow(request)) { query, productRequest ->
            toPlans(query, productRequest, cachedProducts ?: emptyList())
        }.filterNotNull()
    }

    /** The products' load state as it changes (what the plans are made from). */
    val purchases: kotlinx.coroutines.flow.Flow<PurchaseQuery> get() = planMapper

    /** Asks the store again for the subscription products and for what the user has bought. */
    suspend fun refreshProducts() {
        // Becomes the default order for plans when no ids are requested.
        val products = repository.queryPurchases()
        cachedProducts = products
        val requested = requestedIds
        queriedIds = queriedIds + products + requested
        // With no requested ids all products are queried. Otherwise only the requested ones are
        // queried.
        repository.queryProducts(if (requested.isEmpty()) AllProductsQuery else ProductIdQuery(requested.toList()))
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
        // Readiness is only logged. The call returns the same way either way.
        if (!repository.ensureBillingReady()) {
            AppLog.warn("purchase: billing not ready")
        }
    }

    /** Purchases the store reported: the last subscription among them becomes the bought one. */
    private fun onPurchases(event: Any) {
        // A non-list event, or a list without a SubscriptionPurchase, leaves the state unchanged.
        // With several purchases, the last one wins.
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

/** Decides, after the paywall, whether the user has access: from the subscription the store reports. */
class AccessResolver(private val store: BillingStore) {

    /** The access outcomes, in the order the paywall maps them. */
    enum class Access {
        /**
         * The order matters: sendNextStep maps ordinals 0, 1 and 2 to Granted, Pending and Denied.
         */
        GRANTED,
        PENDING,
        DENIED,
    }

    /** Granted with a bought subscription, pending while the store has not answered, denied otherwise. */
    fun resolveAccess(): Access {
        val state = store.subscriptionState.value
        return when (state) {
            // A Success whose data is not a purchase (null, nothing bought) gives DENIED.
            null, LoadState.NotLoaded -> Access.PENDING
            is LoadState.Success<*> -> if (state.data is SubscriptionPurchase) Access.GRANTED else Access.DENIED
        }
    }
}

/*
 * The paywall's names for a subscription plan's fields.
 */

val SubscriptionPlan.months: Int get() = monthCount

val SubscriptionPlan.discount: Float get() = discountPercentage

val SubscriptionPlan.trial: Int get() = freeDaysCount

/** The plan's purchasable with the store's product it stands for. */
val SubscriptionPlan.product: Pair<Any?, ProductOffer>
    get() {
        // first is the raw purchasable. second is the offer whose productId the view model uses to
        // match, buy and track plans.
        val holder: Any? = purchasable
        return Pair(holder, (holder as PurchaseHolder).value as ProductOffer)
    }
