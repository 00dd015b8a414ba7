package unnamed

/** Decides, after the paywall, whether the user has access: from the subscription the store reports. */
class AccessResolver(private val store: BillingStore) {

    /** The access outcomes, in the order the paywall maps them. */
    enum class Access {
        GRANTED,
        PENDING,
        DENIED,
    }

    /** Granted with a bought subscription, pending while the store has not answered, denied otherwise. */
    fun resolveAccess(): Access {
        val state = store.subscriptionState.value
        return when (state) {
            null, LoadState.NotLoaded -> Access.PENDING
            is LoadState.Success<*> -> if (state.data is SubscriptionPurchase) Access.GRANTED else Access.DENIED
        }
    }
}
