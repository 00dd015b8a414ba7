/*
 * Runs one VPN step while holding the controller's mutex. Index 0 starts the VPN once permission
 * is granted, and any other index bumps the session counter and then stops the VPN. Both paths log
 * the same message.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

class PinnedServerClearer(
    private val server: VpnController,
    private val switchIndex: Byte
) {
    suspend operator fun invoke() {
        server.mutex.withLock {
            when (switchIndex) {
                0.toByte() -> {
                    AppLog.debug("clearPinnedServer")
                    server.startVpnOnPermissionGranted()
                }

                else -> {
                    server.sessionCounter.incrementAndGet()
                    AppLog.debug("clearPinnedServer")
                    server.stopVpn()
                }
            }
        }
    }
}
