package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched when the VPN connects: while free VPN time is left, the free limits are
 * watched for the session.
 */
internal class VpnConnectedTask(
    private val manager: VpnLimitsManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.checkFreeVpnExpiry()
    }
}
