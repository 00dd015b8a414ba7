package unnamed

import android.content.Context

/*
 * Stand-in for Google Play Billing under this version's names. The client connects, but the store
 * offers no products and nothing is bought: billing answers unpaid. Only a test's own call
 * (setPurchasesForTest) hands purchases to the app.
 */

/** The billing result codes the app reads. */
object BillingResponseCode {
    const val OK = 0
    const val USER_CANCELED = 1
    const val BILLING_UNAVAILABLE = 3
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

/** Stands in for BillingClient: connects at once, with nothing behind it. */
class BillingClient {
    @Volatile
    private var ready = false

    fun isReady(): Boolean = ready

    fun startConnection(listener: BillingStateListener) {
        ready = true
        listener.onBillingSetupFinished(BillingOutcome(BillingResponseCode.OK, ""))
    }

    /** Starts the purchase screen: the store offers nothing, so the item is unavailable (code 4). */
    fun startPurchaseFlow(activity: Any?, params: Any?): BillingOutcome =
        BillingOutcome(ITEM_UNAVAILABLE, "The store offers no products in this build.")

    private companion object {
        const val ITEM_UNAVAILABLE = 4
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
    val client = BillingClient()

    @JvmField
    var productIds: Set<String> = emptySet()

    /** Product details found by the last query: the store offers none here. */
    @JvmField
    var productDetails: List<Any?> = emptyList()

    @JvmField
    val stateListener: BillingStateListener = object : BillingStateListener {
        override fun onBillingSetupFinished(outcome: BillingOutcome) {
            AppLog.log("billing setup finished: ${outcome.responseCode}")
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

    /** Asks the store for the products' details; nothing is offered here. */
    fun queryProductDetails() {
        AppLog.log("queryProductDetails $productIds -> none offered")
        productDetails = emptyList()
    }

    /** For tests only: the store reports these purchases as if the user had bought them. */
    fun setPurchasesForTest(purchases: List<Any?>) {
        purchasesListener.onPurchasesUpdated(BillingResponseCode.OK, purchases)
    }
}
