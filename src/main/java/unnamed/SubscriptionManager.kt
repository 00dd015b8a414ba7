package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The user's subscription as the VPN side sees it: [flow] tells whether premium access is on
 * (null while no entitlement is known), from the entitlement the local store holds. Billing
 * answers unpaid, so it turns true only when an entitlement with premium access is stored.
 */
class SubscriptionManager(
    @JvmField val vpnController: VpnController,
    @JvmField val scope: CoroutineScope,
    @JvmField val limits: VpnLimitsSource,
    /** The VPN location cache (VpnLocationCache). */
    @JvmField val locationCache: Any?,
    @JvmField val localStore: LocalStore,
    @JvmField val analytics: AnalyticsReporter,
    /** The accessibility state sync (AccessibilityStateSync). */
    @JvmField val accessibilitySync: Any?,
    @JvmField val notifications: NotificationStore,
    /** The usage repository (UsageRepository). */
    @JvmField val usage: Any?,
    @JvmField val connectionProvider: ConnectionProvider,
) {

    /** Premium access as it changes; null until the entitlement is known. */
    @JvmField
    val flow: ReadOnlyFlow<Boolean?> = ReadOnlyFlow(
        localStore.state
            .map { LocalStoreExt.flagOf(it) }
            .stateIn(scope, SharingStarted.Eagerly, LocalStoreExt.flagOf(localStore.state.value))
    )
}
