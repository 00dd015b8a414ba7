package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The safe-browsing side of the user's subscription (binding 41): [flow] tells whether safe
 * browsing (this app's accessibility service) is on, as the accessibility sync last read it. The
 * interactor combines it with the limits and the entitlement (ChannelPolicy), and the
 * safe-browsing collector reports its changes through [analytics].
 */
class SubscriptionManager(
    @JvmField val vpnController: VpnController,
    @JvmField val scope: CoroutineScope,
    @JvmField val limits: VpnLimitsSource,
    /** The VPN location cache (VpnLocationCache). */
    @JvmField val locationCache: Any?,
    @JvmField val localStore: LocalStore,
    @JvmField val analytics: AnalyticsReporter,
    @JvmField val accessibilitySync: AccessibilityStateSync,
    @JvmField val notifications: NotificationStore,
    /** The usage repository (UsageRepository). */
    @JvmField val usage: Any?,
    @JvmField val connectionProvider: ConnectionProvider,
) {

    /** Whether safe browsing is on, as it changes (read from the system setting when built). */
    @JvmField
    val flow: ReadOnlyFlow<Boolean> = ReadOnlyFlow(accessibilitySync.enabled)

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so flow already
     * wraps accessibilitySync.enabled when this sync runs.
     */
    init {
        accessibilitySync.sync()
    }

    /** The safe-browsing state as it stands now (read again whenever a combined input changes). */
    fun computeState(): Boolean = flow.value
}
