package unnamed

import android.os.Bundle

/**
 * Fills the subscribe_fail event's bundle: the product of the purchase that failed and why (the
 * store's answer). The purchase's callback and the compiled block's continuation (as SubmitParams
 * takes it) come with it; filling a bundle needs neither.
 */
class PurchaseFailureEvent(
    @JvmField val productId: String,
    @JvmField val reason: String,
    callback: PurchaseCallback?,
    continuation: Any?,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // product_id and reason are the event's parameter names; changing them changes what
        // analytics receives.
        bundle.putString("product_id", productId)
        bundle.putString("reason", reason)
    }
}
