package unnamed

/**
 * The session-event handler of a build with OpenVPN: hands each event on to the OpenVPN module.
 */
// controller is the VpnController that owns this handler (typed loosely so the handler does not
// wait on the controller to build).
class VpnServiceHandlerImpl(
    private val controller: Any,
    private val openVpnServiceProvider: OpenVpnServiceProvider,
) : VpnServiceHandler {

    /**
     * Each event goes straight to the OpenVPN provider on the caller's thread, with no filtering
     * and no state kept.
     */
    override fun onConnected() {
        openVpnServiceProvider.onConnected()
    }

    override fun onFailure(config: ConnectionConfig, reason: FailureKind, serverName: String?) {
        openVpnServiceProvider.onFailure(config, reason, serverName)
    }

    override fun onDisconnected(reason: DisconnectReason) {
        openVpnServiceProvider.onDisconnected(reason)
    }

    override fun onStopped() {
        openVpnServiceProvider.onStopped()
    }
}
