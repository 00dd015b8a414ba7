package unnamed

/** Where a premium entitlement was bought. An unrecognised value maps to UNKNOWN. */
enum class SourceType(@JvmField val value: String) {
    GOOGLE_PLAY("google_play"),
    APP_STORE("app_store"),
    WEB("web"),
    UNKNOWN("unknown"),
}

/**
 * The account's premium entitlement as the backend reports it: whether premium access is on,
 * whether the purchase behind it was verified, its store and order.
 */
data class EntitlementData(
    @JvmField val isPremiumAccess: Boolean,
    @JvmField val isVerified: Boolean,
    @JvmField val sourceType: SourceType,
    @JvmField val orderId: String?,
)

/** What is known of the entitlement: no data means no premium access is known. */
class Snapshot(@JvmField val data: EntitlementData?) {
    /** In the screen-tracking role: the screen the snapshot was taken on (none for an entitlement). */
    @JvmField
    var screen: TrackedScreen? = null

    /**
     * Only data is printed; screen is left out.
     */
    override fun toString(): String = "Snapshot(data=$data)"

    companion object {
        /**
         * One shared instance, so its mutable screen is common to everyone holding EMPTY.
         */
        @JvmField
        val EMPTY = Snapshot(null)
    }
}
