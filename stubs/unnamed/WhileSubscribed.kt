package unnamed

/** kotlinx's SharingStarted.WhileSubscribed under the name view models give it (see [SubscriptionPolicy]). */
typealias WhileSubscribed = SubscriptionPolicy
