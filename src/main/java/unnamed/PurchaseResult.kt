package unnamed

/**
 * The user's latest purchase as the billing flows pass it on: the product bought, the purchase
 * token that identifies it, and whether it is still in force (a pending purchase is not).
 */
data class PurchaseResult(
    @JvmField val productId: String,
    @JvmField val token: String?,
    @JvmField val isActive: Boolean,
) {
    /** What tells two purchases apart: the purchase token. */
    val tag: String?
        get() = token

    /** Whether the purchase went through: an active purchase (the paywall's purchase collector). */
    @JvmField
    val success: Boolean = isActive
}
