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
    fun onBillingSetupFinished(responseCode: Int)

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
        listener.onBillingSetupFinished(BillingResponseCode.OK)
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
        override fun onBillingSetupFinished(responseCode: Int) {
            AppLog.log("billing setup finished: $responseCode")
        }

        override fun onBillingServiceDisconnected() {
            AppLog.log("billing service disconnected")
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
