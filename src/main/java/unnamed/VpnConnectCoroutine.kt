/*
 * Starts a VPN session: resolves the selection, checks access, and publishes the tunnel config and
 * CONNECTING state. It then either hands the selection to the running WireGuard service or sends a
 * start-service event.
 */
package unnamed

import app.vpn.wireguard.WireGuardVpnService

internal class VpnConnectCoroutine(
    private val initialConfig: StreamingCodeState?,
    private val vpnManager: VpnController,
    private val sessionId: Long,
) {

    suspend fun run() {
        // A null initial config falls back to the stored selection.
        val cfg = initialConfig ?: vpnManager.components.selectionStore.load()

        val configString = AutofillCache.toConfigString(cfg)

        AppLog.log("${vpnManager.connectionState.value}, selection=$cfg")
        AppLog.log("handleConnectingSessionEnd")
        vpnManager.resetConnectionState()

        val tunnelStatus = vpnManager.getTunnelStatus({ false }, { vpnManager.checkVpnAccess(configString) })
        val vpnAccess = tunnelStatus

        // Compared after the suspending access check; a changed counter abandons this start before
        // any tunnel state is written.
        if (vpnManager.sessionCounter.get() != sessionId) {
            AppLog.log("a stop landed while the access check ran -> drop this session start")
            return
        }

        if (!vpnAccess) {
            AppLog.log("vpnAccess is denied")
            if (FlowsKt.isActive(vpnManager)) {
                vpnManager.stopVpn()
            }
            return
        }

        val tunnelConfigState = vpnManager.tunnelConfigState
        // An unset VPN type in the selection is replaced by the fallback type.
        val vpnTypeSelection =
            if (cfg.vpnType == UnsetVpnType) FallbackVpnType else cfg.vpnType

        val tnResult = TunnelConfig(configString, vpnTypeSelection)
        tunnelConfigState.value = tnResult

        vpnManager.onConnectionStateChanged(ConnectionState.CONNECTING)

        val configurator = vpnManager.createConfigurator()
        val existingController = configurator.runningService
        // A running service gets the new selection directly instead of a second start, with
        // isRestarting set first.
        if (existingController != null) {
            vpnManager.isRestarting = true
            (existingController as WireGuardVpnService).getController().execute { applySelection(cfg) }
            return
        }

        AppLog.log("startVpnCreateService")
        configurator.prepare()
        vpnManager.eventChannel.send(StartServiceEvent(configurator.startRequest))
    }
}
