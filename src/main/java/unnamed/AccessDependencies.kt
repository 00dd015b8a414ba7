package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the start check needs to resync the account when its state is blocked: the subscription
 * and VPN-limit sources (lazily) and the app scope the sync runs in. The factory sets the fields.
 */
class AccessDependencies : SyncCoordinator {
    @JvmField
    var adsProvider: ConnectionProvider? = null

    @JvmField
    var profileProvider: ConnectionProvider? = null

    @JvmField
    var scope: CoroutineScope? = null

    /** Refreshes the VPN limits from the server in the app scope; a failure is logged. */
    override fun launchSync() {
        // Until the factory has set scope and profileProvider, a sync does nothing and logs
        // nothing.
        val appScope = scope ?: return
        val limits = profileProvider ?: return
        appScope.launch {
            try {
                (limits.get() as VpnLimitsSource).refresh()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the app scope ends the sync and is not logged as a
                // failure.
                throw e
            } catch (e: Exception) {
                AppLog.error(e, "sync failed")
            }
        }
    }
}
