package unnamed

/** The questions the start steps ask the entitlement store. */
object StoreQueries {
    /** The entitlement has been learned once on this device. */
    @JvmStatic
    fun isOnboarded(store: LocalStore): Boolean = store.state.value != null

    /** Premium access is known to be on. */
    @JvmStatic
    fun isGranted(store: LocalStore): Boolean = store.isPremium()
}
