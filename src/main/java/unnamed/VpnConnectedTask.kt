package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched when the VPN connects: the free VPN session starts, its usage metered and
 * reported.
 */
internal class VpnConnectedTask(
    private val manager: VpnLimitsManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the limits manager has started the session; the scope is not read.
        manager.startVpnSession()
    }
}
