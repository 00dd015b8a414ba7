package unnamed

/** The load state of the store's products. */
sealed class LoadState {
    /** Nothing loaded yet. */
    object NotLoaded : LoadState() {
        /**
         * An object has no data-class toString, so this gives the state a readable name.
         */
        override fun toString(): String = "NotLoaded"
    }

    /** Loaded: [data] is what the store answered. */
    data class Success<T>(val data: T) : LoadState()
}

/** The names callers use for the load states: nothing loaded yet, and loaded. */
typealias EmptyMarker = LoadState.NotLoaded
/**
 * These are names only. Matching still uses LoadState's own subclasses.
 */
typealias LoadedState<T> = LoadState.Success<T>

/** The products' load state with the ids queried so far. */
data class PurchaseQuery(val state: LoadState, val queriedIds: Set<String>)

/** Which products a screen asks for. */
sealed class ProductQuery

object AllProductsQuery : ProductQuery() {
    /**
     * Gives the object a readable name instead of its class and hash.
     */
    override fun toString(): String = "AllProductsQuery"
}

/**
 * Equality follows the id list, so a different order or a duplicate id makes a different query.
 */
data class ProductIdQuery(val productIds: List<String>) : ProductQuery()

/** A purchase the user started: the product it is for. */
class PurchaseHolder(@JvmField val value: Any?) {
    /** What the purchase flow reads the product's ProductDetails from. */
    @JvmField
    val details: TaggedHolder = TaggedHolder(23).also { it.product = (value as? ProductOffer)?.details }
}

/** Told how a purchase the user started ended. */
interface PurchaseCallback

/** The last product details query, kept to answer repeated queries. */
class QueryCache(@JvmField val productIds: Set<String>, @JvmField val details: List<Any?>)

/** A product the store offers (its ProductDetails). */
data class ProductOffer(
    val productId: String,
    val priceMicros: Long,
    /** The price's ISO 4217 currency code, e.g. USD. */
    val formattedPrice: String,
    /** The ISO-8601 billing period, e.g. P1M or P1Y. */
    val billingPeriod: String,
    /** Free trial days (0 when there is none). */
    val type: Int,
    /** The store's ProductDetails of the product, which its purchase flow starts from. */
    val details: ProductInfo,
)

/** Months in an offer's billing period: P1M gives 1, P3M 3, P1Y 12; 1 when it cannot be read. */
fun billingPeriodMonths(offer: ProductOffer): Int {
    /**
     * Years and months are read. Weeks match but are dropped, and anything with days fails the
     * match and gives 1. For example, P1Y6M gives 18.
     */
    val match = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?").matchEntire(offer.billingPeriod) ?: return 1
    val years = match.groupValues[1].toIntOrNull() ?: 0
    val months = match.groupValues[2].toIntOrNull() ?: 0
    /**
     * The result is never below 1: both P2W and P count 0 months, which is raised to 1.
     */
    return (years * 12 + months).coerceAtLeast(1)
}
