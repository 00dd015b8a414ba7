package unnamed

/** The stored VPN usage. */
interface PreferencesStore {
    /**
     * Suspends until the stored total is read.
     */
    suspend fun getVpnUsageTotal(): Long
}
