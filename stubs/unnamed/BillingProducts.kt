package unnamed

/*
 * Stand-ins for Play Billing's product list parameter (QueryProductDetailsParams.Product) and
 * Guava's ImmutableList.copyOf under this version's names.
 */

/** Stands in for QueryProductDetailsParams.Product. */
class ProductEntry(@JvmField val productId: String, @JvmField val productType: String)

object ImmutableLists {
    /**
     * Keeps null elements, unlike Guava's copyOf, which throws NullPointerException on them.
     */
    @JvmStatic
    fun copyOf(list: List<*>): List<Any?> = java.util.Collections.unmodifiableList(ArrayList<Any?>(list))
}
