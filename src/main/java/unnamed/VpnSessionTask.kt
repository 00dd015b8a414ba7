package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched when the VPN leaves the connected state: the free VPN session ends, and its
 * usage is saved.
 */
internal class VpnSessionTask(
    private val manager: VpnLimitsManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the limits manager has ended the session and saved its usage.
        manager.stopVpnSession()
    }
}
