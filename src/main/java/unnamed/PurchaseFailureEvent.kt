package unnamed

import android.os.Bundle

/**
 * Fills the subscribe_fail event's bundle: the product of the purchase that failed and why (the
 * store's answer), with the purchase's callback; the last argument is the continuation of the
 * compiled block (as SubmitParams takes it), which filling a bundle does not need.
 */
class PurchaseFailureEvent(
    @JvmField val productId: String,
    @JvmField val reason: String,
    @JvmField val callback: PurchaseCallback?,
    continuation: Any?,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("product_id", productId)
        bundle.putString("reason", reason)
    }
}
