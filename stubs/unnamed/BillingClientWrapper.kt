package unnamed

import android.content.Context
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for Google Play Billing under this version's names. The client connects at once; the
 * store's products (price, currency, billing period, free trial) come from billing-store.json beside
 * this class, and a query answers the products asked for that the store holds. Nothing is bought:
 * a purchase flow answers that the user cancelled (billing answers unpaid). Only a test's own call
 * (setPurchasesForTest) hands purchases to the app.
 */

/** The billing result codes the app reads. */
object BillingResponseCode {
    const val OK = 0
    const val USER_CANCELED = 1
    const val BILLING_UNAVAILABLE = 3
    const val ITEM_UNAVAILABLE = 4
}

/** Stands in for BillingClientStateListener. */
interface BillingStateListener {
    fun onBillingSetupFinished(outcome: BillingOutcome)

    fun onBillingServiceDisconnected()
}

/** Stands in for PurchasesUpdatedListener. */
fun interface PurchasesListener {
    fun onPurchasesUpdated(responseCode: Int, purchases: List<Any?>?)
}

/** Stands in for ProductDetailsResponseListener: told the products a query found. */
fun interface ProductsListener {
    fun onProductsAnswered(products: List<ProductOffer>)
}

/** The store's side: its products as billing-store.json gives them, by product id. */
private object StoreProducts {
    val byId: Map<String, JSONObject> by lazy {
        val text = StoreProducts::class.java.getResourceAsStream("billing-store.json")!!.bufferedReader().use { it.readText() }
        val products = JSONObject(text).getJSONArray("products")
        (0 until products.length()).map { products.getJSONObject(it) }.associateBy { it.getString("productId") }
    }

    /** The token of a product's base offer, which its purchase flow must name. */
    fun offerToken(productId: String): String = "$productId:base"

    /**
     * The products asked for that the store holds, in the order asked: each as the app reads it,
     * with its ProductDetails (a subscription with one base offer).
     */
    fun answer(productIds: Collection<String>): List<ProductOffer> = productIds.mapNotNull { id ->
        val product = byId[id] ?: return@mapNotNull null
        val details = JSONObject().put("productId", id).put("type", "subs")
            .put("subscriptionOfferDetails", JSONArray().put(JSONObject().put("offerIdToken", offerToken(id))))
        ProductOffer(
            id,
            BigDecimal(product.getString("price")).movePointRight(6).longValueExact(),
            product.getString("currency"),
            product.getString("period"),
            product.optInt("trialDays"),
            ProductInfo(details.toString()),
        )
    }
}

/** Stands in for BillingClient: connects at once; its purchase flow never takes a payment. */
class BillingClient(private val purchasesListener: PurchasesListener) {
    @Volatile
    private var ready = false

    fun isReady(): Boolean = ready

    fun startConnection(listener: BillingStateListener) {
        ready = true
        // The listener is told before startConnection returns, on the caller's thread; Play
        // Billing answers later, on the main thread.
        listener.onBillingSetupFinished(BillingOutcome(BillingResponseCode.OK, ""))
    }

    /**
     * Starts the purchase screen for the product the flow parameters name. A product the store
     * does not hold, or an offer token it did not issue, is unavailable; otherwise the user, who
     * cannot pay here, cancels. The answer also goes to the purchases listener, as the store's does.
     */
    fun startPurchaseFlow(activity: Any?, params: ListenerTicket): BillingOutcome {
        val product = params.productParams.firstOrNull() as ProductParams?
        val productId = product?.product?.productId
        val offered = productId != null && productId in StoreProducts.byId &&
            product.offerToken == StoreProducts.offerToken(productId)
        val outcome = if (offered) {
            BillingOutcome(BillingResponseCode.USER_CANCELED, "No payment is taken in this build.")
        } else {
            BillingOutcome(BillingResponseCode.ITEM_UNAVAILABLE, "The store does not offer $productId.")
        }
        // The purchases listener hears the outcome before this returns; Play Billing reports it
        // only after its purchase screen closes.
        purchasesListener.onPurchasesUpdated(outcome.responseCode, null)
        return outcome
    }

    fun endConnection() {
        ready = false
    }
}

/** The app's billing client: the client, its connection listener and the products it asks for. */
class BillingClientWrapper(
    @JvmField val context: Context,
    private val purchasesListener: PurchasesListener,
) {
    @JvmField
    val client = BillingClient(purchasesListener)

    @JvmField
    var productIds: Set<String> = emptySet()

    /** Told the products each query found. */
    @JvmField
    var productsListener: ProductsListener? = null

    /** Once connected, the products asked for so far are queried. */
    @JvmField
    val stateListener: BillingStateListener = object : BillingStateListener {
        override fun onBillingSetupFinished(outcome: BillingOutcome) {
            AppLog.log("billing setup finished: ${outcome.responseCode}")
            if (outcome.responseCode == BillingResponseCode.OK) {
                queryProductDetails()
            }
        }

        override fun onBillingServiceDisconnected() {
            AppLog.log("billing service disconnected")
        }
    }

    /** Requests made before the connection was ready, run once it is. */
    @JvmField
    val pending: MutableList<Runnable> = ArrayList()

    /** The connection queries run through. */
    @JvmField
    val connection = BillingConnection()

    /** The client under the name purchase flows use. */
    @JvmField
    val billingClient = client

    /** Runs and clears the requests queued before the connection was ready. */
    fun processPending() {
        val queued = ArrayList(pending)
        pending.clear()
        queued.forEach { it.run() }
    }

    /** The answer to the subscriptions query: handed on as a purchases update (none from this store). */
    fun onPurchasesQueried(purchases: List<Any?>) {
        if (purchases.isNotEmpty()) {
            purchasesListener.onPurchasesUpdated(BillingResponseCode.OK, purchases)
        }
    }

    /** Asks the store for the details of the products [productIds] names. */
    fun queryProductDetails() {
        val products = StoreProducts.answer(productIds)
        AppLog.log("queryProductDetails $productIds -> ${products.map { it.productId }}")
        productsListener?.onProductsAnswered(products)
    }

    /** For tests only: the store reports these purchases as if the user had bought them. */
    fun setPurchasesForTest(purchases: List<Any?>) {
        purchasesListener.onPurchasesUpdated(BillingResponseCode.OK, purchases)
    }
}
